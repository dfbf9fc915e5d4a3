/*
 * Persistent manager record with the same profile and credential fields as an employee but no link
 * upward. As in Employee, the full constructor sets the profile and login, then hashes the
 * password through the setter. The six-argument form leaves the login and password null.
 */
package dev.zak.entities;

import dev.zak.utils.PasswordUtil;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Manager {

	/**
	 * A 0 passed in by callers is replaced by the key the database generates on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int mId;

	private String fName;
	private String lName;
	private String title;
	private String department;
	private String office;
	private String login;
	private String password;

	// < START > Constructors Code Bloc
	public Manager() {
		// Needed by Hibernate to build loaded rows; fields start at their defaults.
		super();
	}

	public Manager(int mId, String fName, String lName, String title, String department, String office) {
		super();
		this.mId = mId;
		this.fName = fName;
		this.lName = lName;
		this.title = title;
		this.department = department;
		this.office = office;
	}

	public Manager(int mId, String fName, String lName, String title, String department, String office, String login,
			String password) {
		this(mId, fName, lName, title, department, office);
		this.login = login;
		// Hashed with a new random salt each time; null stays null.
		setPassword(password);
	}
	// < END > Constructors Code Bloc

	// < START > Getters and Setters Code Bloc
	public int getmId() {
		return mId;
	}

	public void setmId(int mId) {
		this.mId = mId;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getlName() {
		return lName;
	}

	public void setlName(String lName) {
		this.lName = lName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getOffice() {
		return office;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * This is the bcrypt hash, so compare a typed password with PasswordUtil.matches rather than
	 * equals.
	 */
	public String getPassword() {
		return password;
	}

	// Only the hash is kept: Hibernate reads and writes the field itself
	public void setPassword(String password) {
		this.password = PasswordUtil.hash(password);
	}
	// < END > Getters and Setters Code Bloc

}
