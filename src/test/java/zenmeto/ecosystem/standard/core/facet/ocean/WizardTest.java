/*
 * Writes a schema folder with one script to a temp directory and answers the wizard's prompts
 * through System.in. It then compiles the generated KitItem with the system compiler, loads it in
 * its own class loader and runs its static query against the new table. A second load of the same
 * folder must fail. At the end, stdin is restored, kit_test is dropped and the temp directory is
 * deleted.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Test;

import zenmeto.core.facet.ocean.common.util.FileUtil;

/** The wizard loads a schema folder into MariaDB and writes entity classes that compile and reach the table. */
public class WizardTest {
	/**
	 * An admin connection to the local server on 3306, used only to drop kit_test before and after
	 * the test.
	 */
	private static final String ADMIN_URL = "jdbc:mysql://127.0.0.1:3306/?user=ocean&password=ocean&useSSL=false";

	@Test
	public void schemaFolderBecomesTablesAndEntityClassesThatCompile() throws Exception {
		Path dir = Files.createTempDirectory("kit");
		Path schema = Files.createDirectories(dir.resolve("schema"));
		Files.write(schema.resolve("1-create-KitItem.sql"), Arrays.asList("# @Persistence [database = \"kit_test\"]",
				"# @Package kit.entity", "CREATE TABLE KitItem (", "	Id INT NOT NULL AUTO_INCREMENT,",
				"	Name VARCHAR(64),", "	PRIMARY KEY (Id)", ");"));
		// One line answers each prompt, in the order the wizard asks them: host, port, user,
		// password, schema folder and source folder, with the y lines in between.
		String answers = "y\n127.0.0.1\n3306\nocean\nocean\n" + schema + "\ny\ny\n" + dir.resolve("src") + "\n";
		InputStream stdin = System.in;
		try (Connection admin = DriverManager.getConnection(ADMIN_URL)) {
			// Dropped first so that a database left by an earlier run does not make the load fail.
			admin.createStatement().execute("DROP DATABASE IF EXISTS kit_test");
			System.setIn(new ByteArrayInputStream(answers.getBytes()));
			Wizard.main(new String[0]);

			Path classes = Files.createDirectories(dir.resolve("classes"));
			// The compiler returns 0 on success; the test's class path lets the generated class
			// resolve the platform's types.
			assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(), "-cp",
					System.getProperty("java.class.path"), dir.resolve("src/kit/entity/KitItem.java").toString()));
			// The generated class reaches its table by the jdbc:ocean:/// URL it carries, through the kit's driver.
			Class.forName(OceanDriver.class.getName());
			Class<?> item = new URLClassLoader(new URL[] { classes.toUri().toURL() }).loadClass("kit.entity.KitItem");
			// The varargs query(String, Object...) is found through reflection as query(String,
			// Object[]).
			List<?> rows = (List<?>) item.getMethod("query", String.class, Object[].class).invoke(null,
					"SELECT * FROM KitItem", new Object[0]);
			assertEquals(0, rows.size());
			// A second load of the same folder fails: the table exists.
			assertFalse(InitEnviroment.loadSQLScript(new String[] { "--host=127.0.0.1", "--user=ocean",
					"--password=ocean", "--schemaDir=" + schema }));
		} finally {
			// Restored in finally so later tests do not read the leftover answers.
			System.setIn(stdin);
			try (Connection admin = DriverManager.getConnection(ADMIN_URL)) {
				admin.createStatement().execute("DROP DATABASE IF EXISTS kit_test");
			}
			FileUtil.deleteFiles(dir.toFile());
		}
	}
}
