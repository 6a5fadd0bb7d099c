/*
 * Static console logger: debug discards its parts, and every other level prints them through
 * print.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

public final class OceanTracker {

 public static void debug(Object ... parts) {
 }

 public static void error(Object ... parts) {
  print(parts);
 }

 public static void fatal(Object ... parts) {
  print(parts);
 }

 public static void info(Object ... parts) {
  print(parts);
 }

 public static void trace(Object ... parts) {
  print(parts);
 }

 public static void warn(Object ... parts) {
  print(parts);
 }

 private static void print(Object ... parts) {
  String message = "";
  Throwable throwable = null;
  boolean isMultiMessage = false;

  if (parts.getClass().equals(String.class)) {
   for (Object obj : parts) {
    message += (String)obj;
   } // End for ...
  } else {
   // Non-throwable parts are joined in order with " ; ". A null adds no text but still gets a
   // separator, so a, null, b prints a ;  ; b. When several throwables are given, the last one is
   // kept.
   for (Object element : parts) {
    if (element instanceof Throwable) {
     throwable = (Throwable)element;
    } else {
     if (isMultiMessage) message += " ; ";
     if (element != null) {
      message += element.toString();
     }
     isMultiMessage = true;
    } // End if ...
   } // End for ...
  } // End if ...
  
  // Any throwable among the parts has its stack trace printed after the message.
  System.out.println(message);
  if (throwable != null) throwable.printStackTrace(System.out);
 }

 private OceanTracker() {/* no allow!!! */}
}
