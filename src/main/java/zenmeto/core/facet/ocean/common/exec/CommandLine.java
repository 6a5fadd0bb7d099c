package zenmeto.core.facet.ocean.common.exec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A command line to run. The executable may itself be a whole multi-word command line; toStrings()
 * splits it on whitespace and keeps each argument whole, for Runtime.exec(String[]); toString()
 * joins them with single spaces, unquoted, for the log.
 */
public class CommandLine {
	private final String executable;
	private final List<String> arguments = new ArrayList<String>();

	public CommandLine(String executable) {
		this.executable = executable;
	}

	public CommandLine addArgument(String argument) {
		arguments.add(argument);
		return this;
	}

	public String[] toStrings() {
		final List<String> words = new ArrayList<String>(Arrays.asList(executable.trim().split("\\s+")));
		words.addAll(arguments);
		return words.toArray(new String[words.size()]);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(executable);
		for (String argument : arguments) {
			sb.append(' ').append(argument);
		}
		return sb.toString();
	}
}
