/*
 * Accepts only three non-whitespace runs split by single whitespace characters, so "a b c" passes
 * but "a  b c" fails, and null is false.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ThreeWordValidator {
    public static boolean isValid(final String phrase) {
        if(phrase == null) {
            return false;
        }
        Pattern threeWordPattern = Pattern.compile("\\S+\\s\\S+\\s\\S+");
        return threeWordPattern.matcher(phrase).matches();
    }
}
