/*
 * Carries a login name and a plain password together, read only through its two getters.
 */
package dev.zak.dtos;

public class LoginDTO {

	private String login;
	private String password;

	public LoginDTO(String login, String password) {
		super();
		this.login = login;
		this.password = password;
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
		return password;
	}

}
