package zenmeto.core.facet.ocean.common.util;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Renders FreeMarker templates loaded from the classpath relative to a given class.
 */
public class FreemarkerUtil {
    /**
     * Prevent to new instance.
     */
    private FreemarkerUtil() {
        // Prevent to new instance.
    }

    /**
     * Generate ctemplate by matching the model bean and template file.
     * 
     * @param clazz
     *            is the class which has the template file.
     * @param pathPrefix
     *            for the template.
     * @param templateName
     *            is the template file.
     * @param obj
     *            is the model beanWhich includes the data.
     * @return String
     * @throws IOException
     */
    public static String generate(Class clazz, String pathPrefix, String templateName, Object obj) throws IOException {
        // A new Configuration is built on every call, so templates are not cached between calls.
        Configuration config = new Configuration();
        // Template names resolve against pathPrefix within clazz's package, through that class's
        // class loader.
        config.setClassForTemplateLoading(clazz, pathPrefix);

        try {
            Template template = config.getTemplate(templateName);
            StringWriter writer = new StringWriter();
            template.process(obj, writer);

            return writer.toString();
        } catch (IOException e) {
            OceanTracker.error("Can not find the template:" + templateName);
            throw e;
        } catch (TemplateException e) {
            OceanTracker.error("Got error when process the model bean and template file.");
            // The TemplateException is wrapped unchecked with only its message, so the original
            // cause and stack trace are dropped.
            throw new RuntimeException("Got error: " + e.getMessage());
        }
    }
}
