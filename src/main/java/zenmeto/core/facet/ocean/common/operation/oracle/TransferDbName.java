/*
 * Converts between logical database names and Oracle user names by adding or removing a suffix
 * made from the oaid by StringUtil.removeUnderline.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import zenmeto.core.facet.ocean.common.util.StringUtil;

public final class TransferDbName {
	private TransferDbName(){}
	
	/*
	 * 将通用的数据库名转换为oracle用户名，加上去掉下划线的oaid作为尾巴来区分oaid
	 */
	public static String transfertoOracle(String oaid,String dbName){
		return dbName+StringUtil.removeUnderline(oaid);
	}
	
	
	public static String transferToGeneral(String oaid,String oracleDbName){
		String userName = StringUtil.removeUnderline(oaid);
		// The suffix is compared without regard to case. With suffix AB, DB1AB gives index 3 and
		// returns DB1, while a name too short or without the suffix comes back unchanged.
		int index = oracleDbName.length() - userName.length();
		if (index < 0 || !oracleDbName.regionMatches(true, index, userName, 0, userName.length())) {
			return oracleDbName;
		}
		return oracleDbName.substring(0,index);
	}
	

}
