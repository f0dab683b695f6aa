/*
 * Static helpers that test case-insensitive membership in a string array and join arrays or
 * collections with a delimiter.
 */
package nz.co.zenleren.property.network;

import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("unused")
public class StringUtil {

	/**
	 * A null string matches only a null element, and an empty array returns false.
	 */
	public static boolean containsIgnoreCase(String[] strings, String string) {
		for (String e : strings) {
			if (string == null && e == null) {
				return true;
			}
			if (string != null && string.equalsIgnoreCase(e)) {
				return true;
			}
		}
		return false;
	}

	public static String join(String[] strings, String delim) {
		int len = strings.length;

		if (len == 0) {
			return "";
		} else {
			StringBuilder buffer = new StringBuilder();
			// Only the gaps get the delimiter, so {"a","b","c"} joined with "," gives "a,b,c".
			buffer.append(strings[0]);
			for (int i = 1; i < len; i++) {
				buffer.append(delim).append(strings[i]);
			}
			return buffer.toString();
		}
	}

	public static String join(Collection<String> strings, String delim) {
		Iterator<String> iterator = strings.iterator();
		StringBuilder buffer = new StringBuilder();
		// The same rule applies in iterator order, and an empty collection yields "".
		if (iterator.hasNext()) {
			buffer.append(iterator.next());
		}
		while (iterator.hasNext()) {
			buffer.append(delim).append(iterator.next());
		}
		return buffer.toString();
	}
}
