/*
 * Joins its arguments in order with no separator; a null part becomes "null".
 */
package unnamed;

public class Strings {
    public static String join(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) joined.append(part);
        return joined.toString();
    }
}
