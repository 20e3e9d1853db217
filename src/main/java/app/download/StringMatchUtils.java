/*
 * Returns the first option whose toString equals the string after lowercasing both, or null for a
 * null string or no match.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringMatchUtils {

	@Nullable
	public static <T> T findIgnoreCase(@Nullable final String nullableString, @NonNull final T[] options) {
		if (nullableString != null) {
			for (T option : options) {
				if (option.toString().toLowerCase().equals(nullableString.toLowerCase())) {
					return option;
				}
			}
		}
		return null;
	}
}
