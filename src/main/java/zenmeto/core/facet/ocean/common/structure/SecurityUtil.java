/*
 * Decrypts the password inside the configured metadata-database URL once, when the class is first
 * loaded, and hands out that cached string.
 */
package zenmeto.core.facet.ocean.common.structure;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

final class SecurityUtil {
	private static final String CONFIG_URL;

	static {
		// An exception here fails class initialization, so this use and every later use of
		// SecurityUtil throw an error.
		CONFIG_URL = EncryptionUtil.decrytPasswordInUrl(OceanConfig.TheOceanConfig.getString(OceanOption.META_DATABASE_URL));
	}

	private SecurityUtil() {
	}

	public static String getDecrytOceanConfUrl() {
		return CONFIG_URL;
	}
}
