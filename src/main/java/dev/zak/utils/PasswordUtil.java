package dev.zak.utils;

import org.mindrot.jbcrypt.BCrypt;

/**
 * Each hash carries its own salt, so stored hashes are compared only through matches and never
 * with equals.
 */
public class PasswordUtil {

	// < START > Passwords are kept as salted bcrypt hashes, never as plain text
	public static String hash(String password) {
		// A null password gives null rather than throwing.
		return password == null ? null : BCrypt.hashpw(password, BCrypt.gensalt());
	}

	public static boolean matches(String password, String hash) {
		// This is false if either value is null, so it never passes null to checkpw.
		return password != null && hash != null && BCrypt.checkpw(password, hash);
	}
	// < END > Passwords are kept as salted bcrypt hashes, never as plain text

}
