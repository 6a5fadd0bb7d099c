package zenmeto.core.facet.ocean.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Runs an external command and feeds the given streams to its standard input.
 */
public final class ProcessInvoker {

    /**
     * Prevent the class to be instantiated.
     */
    private ProcessInvoker() {
        // To disable the construct mehtod.
    }

    /**
     * This worker calls the executable on user's environment and pass on the
     * inputs to the executable's standard input.
     * 
     * @param command
     *            Command to Execute
     * @param inputs
     *            Set of inputs which will be submitted to the executable.
     * @return exitValue
     * @throws InterruptedException
     *             if this process is interrupted.
     * @throws IOException
     *             Exception regarding IO.
     */
    public static int execute(String command, InputStream... inputs) throws InterruptedException, IOException {
        int exitVal = -1;
        Process process = null;
        try {
            // exec(String) splits the command on whitespace with no shell, so quotes, pipes and
            // redirects are not interpreted.
            process = Runtime.getRuntime().exec(command);
            drain(process.getInputStream(), OutputStream.nullOutputStream());
            ByteArrayOutputStream errors = new ByteArrayOutputStream();
            Thread errorDrain = drain(process.getErrorStream(), errors);

            OutputStream output = process.getOutputStream();
            // Each input is copied fully and closed in order, before the process's exit is
            // awaited.
            byte[] buffer = new byte[1024];
            int bytes = -1;
            StringBuilder content = new StringBuilder();
            for (InputStream input : inputs) {
                while ((bytes = input.read(buffer, 0, buffer.length)) != -1) {
                    output.write(buffer, 0, bytes);
                    // Bytes are decoded with the platform charset only for logging. A multibyte
                    // character split across reads may show garbled in the log.
                    content.append(new String(buffer, 0, bytes));
                }
                // content accumulates across inputs, so every debug line repeats all earlier input
                // as well.
                OceanTracker.debug("Execute command is : " + content);
                input.close();
                output.flush();
            }
            output.close();

            exitVal = process.waitFor();
            if (exitVal != 0) {
                // stderr is logged only for non-zero exits.
                errorDrain.join();
                logErrorMessage(new ByteArrayInputStream(errors.toByteArray()), command, content.toString());
            }
        } finally {
            if (process != null) {
                closeStreams(process);
                process.destroy();
            }
        }

        return exitVal;
    }

    /**
     * This worker calls the executable on user's environment and pass on the
     * inputs to the executable's standard input.
     * 
     * @param command
     *            Command to Execute
     * @param inputs
     *            Set of inputs which will be submitted to the executable.
     * @return exitValue
     * @throws InterruptedException
     *             if this process is interrupted.
     * @throws IOException
     *             Exception regarding IO.
     */
    public static int executeWithLargeBuffer(String command, InputStream... inputs) throws InterruptedException,
            IOException {
        int exitVal = -1;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            drain(process.getInputStream(), OutputStream.nullOutputStream());
            ByteArrayOutputStream errors = new ByteArrayOutputStream();
            Thread errorDrain = drain(process.getErrorStream(), errors);

            OutputStream output = process.getOutputStream();
            // Same as execute, but with a 10 KB buffer, no logging of the input, and IOException
            // logged and turned into a return of -1 instead of being thrown.
            byte[] buffer = new byte[10240];
            int bytes = -1;
            for (InputStream input : inputs) {
                while ((bytes = input.read(buffer, 0, buffer.length)) != -1) {
                    output.write(buffer, 0, bytes);
                }

                input.close();
                output.flush();
            }
            output.close();

            exitVal = process.waitFor();
            if (exitVal != 0) {
                errorDrain.join();
                logErrorMessage(new ByteArrayInputStream(errors.toByteArray()), command, "");
            }
        } catch (IOException e) {
            OceanTracker.error("Meet IOException : ", e);
            // Returns -1, or the real exit code if the failure came after waitFor, so callers
            // cannot tell an I/O error from a failed command by value alone.
            return exitVal;
        } finally {
            if (process != null) {
                closeStreams(process);
                process.destroy();
            }
        }

        return exitVal;
    }

    /**
     * Reads the process's stream to its end in a thread of its own, while the input is fed and the
     * process runs, so the process never blocks on a full pipe.
     */
    private static Thread drain(final InputStream from, final OutputStream to) {
        Thread thread = new Thread(() -> {
            try {
                from.transferTo(to);
            } catch (IOException e) {
                // the stream was closed once the process had ended
            }
        }, "process-drain");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Print the details of error string to debug file.
     * 
     * @param errStream
     *            is the ErrorStream
     * @param loginCommand
     *            is the Command to Execute
     * @param execCommand
     *            is the real sql command
     * @return String the collected error output
     */
    private static String logErrorMessage(InputStream errStream, String loginCommand, String execCommand)
            throws IOException {
        // Reads all of stderr until it ends, then logs each line. The joined text has no
        // separators between lines.
        BufferedReader bufReader = null;
        StringBuffer resultBuffer = new StringBuffer();
        try {
            bufReader = new BufferedReader(new InputStreamReader(errStream));
            String line = null;
            ArrayList<String> ls = new ArrayList<String>();
            while ((line = bufReader.readLine()) != null) {
                ls.add(line);
            }

            for (String item : ls) {
                resultBuffer.append(item);
                OceanTracker.error("--Exectue sql command : [" + loginCommand + "],[" + execCommand
                        + "] with this error : " + item);
            }
        } finally {
            if (bufReader != null) {
                bufReader.close();
            }
        }

        return resultBuffer.toString();
    }

    /**
     * @param process
     *            The system process whose source and streams need to be closed.
     * @throws IOException
     *             To close the streams
     */
    public static void closeStreams(Process process) throws IOException {
        // Closes all three process pipes so their descriptors are released even when the process
        // is then destroyed.
        if (process != null) {
            InputStream is = process.getInputStream();
            if (is != null) {
                is.close();
            }

            OutputStream os = process.getOutputStream();
            if (os != null) {
                os.close();
            }

            InputStream err = process.getErrorStream();
            if (err != null) {
                err.close();
            }
        }
    }

}
