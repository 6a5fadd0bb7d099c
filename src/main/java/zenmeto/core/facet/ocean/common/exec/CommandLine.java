package zenmeto.core.facet.ocean.common.exec;

import java.util.ArrayList;
import java.util.List;

/**
 * A command line to run. The executable may itself be a whole multi-word command line; toString()
 * joins it and the arguments with single spaces, unquoted, for Runtime.exec(String), which splits
 * on whitespace again.
 */
public class CommandLine {
	/**
	 * May hold several words, such as "tool -x". It is written out first, as is.
	 */
	private final String executable;
	private final List<String> arguments = new ArrayList<String>();

	public CommandLine(String executable) {
		this.executable = executable;
	}

	/**
	 * Returns this, so arguments can be chained. Order of calls is order on the line.
	 */
	public CommandLine addArgument(String argument) {
		arguments.add(argument);
		return this;
	}

	@Override
	public String toString() {
		// Example: new CommandLine("tool -x").addArgument("a b") gives "tool -x a b". Once split
		// again on whitespace, the argument "a b" becomes two words.
		final StringBuilder sb = new StringBuilder(executable);
		for (String argument : arguments) {
			sb.append(' ').append(argument);
		}
		return sb.toString();
	}
}
