package zenmeto.core.facet.ocean.persistent;

/**
 * Values bind as strings, using their constant names.
 */
public enum Language {
	Chinese,				//简体中文
	TraditionalChinese,		//繁体中文
	English,				//英国英文
	AmericanEnglish			//美国英文
}
