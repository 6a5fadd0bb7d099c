package zenmeto.core.facet.ocean.persistent;

import java.util.List;

/**
 * 一个SQL语句的抽象表示，SqlStatement接口被Executor接口所使用
 */
interface SqlStatement {
	/**
	 * 返回SQL表达式,SQL参数以一个问号(?)的形式表现,而真实值将通过getParameters()获得.
	 */
	public String getExpression();

	/**
	 * 返回SQL的参数
	 */
	public List<Object> getParameters();
	
	/**
	 * 返回语句是否只读
	 */
	public boolean isReadOnly();
	
	
}
