/*
 * Works out the backup count limits for an oaid. It uses the user's setting and falls back to the
 * admin's setting when the user's value is -1, which means unset.
 */
package zenmeto.core.facet.ocean.common.operation;

import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;

/**
 * 备份工具类
 */
public final class OceanBackupUtil {
	public static final int OCEAN_DEFAULT_MIN_BACKUP_VALUE = 1;
	
	private OceanBackupUtil(){}

	/**
	 * 获取最大备份数目，用户未设置时使用管理员设置
	 * 
	 * @param oaid
	 * @return
	 */
	public static int getMaxBackup(String oaid) {
		int result = UserMetadata.getMaxBackup(oaid);

		if (result == -1) {
			result = AdminMetadata.getMaxBackup();
		}

		return result;
	}

	/**
	 * 获取最小备份数目，用户与管理员均未设置时使用默认值
	 *
	 * @param oaid
	 * @return
	 */
	public static int getMinBackup(String oaid) {
		int result = UserMetadata.getMinBackup(oaid);

		if (result == -1) {
			result = AdminMetadata.getMinBackup();
		}

		// Only the minimum has a built-in default: if both settings return -1 it becomes 1, while
		// getMaxBackup can still return -1.
		if (result == -1) {
			result = OCEAN_DEFAULT_MIN_BACKUP_VALUE;
		}

		return result;
	}
}
