/*
 * Persistent employee record holding name, job, office, credentials and a link to one manager. The
 * full constructor fills the profile first, then stores the login and routes the password through
 * the hashing setter, so an object built that way holds no plain text. The shorter constructor
 * leaves both credentials null.
 */
package dev.zak.entities;

import dev.zak.utils.PasswordUtil;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class Employee {

	/**
	 * Callers creating a new row pass 0; the database assigns the real key on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int eId;

	private String fName;
	private String lName;
	private String title;
	private String department;
	private String office;
	private String login;
	private String password;

	// An employee goes with the manager who is deleted
	@ManyToOne
	@OnDelete(action = OnDeleteAction.CASCADE)
	private Manager managerObj;

	// < START > Constructors Code Bloc
	public Employee() {
		// Used by Hibernate when loading rows; every field stays at its default until Hibernate
		// fills it.
		super();
	}

	public Employee(int eId, String fName, String lName, String title, String department, String office,
			Manager managerObj) {
		super();
		this.eId = eId;
		this.fName = fName;
		this.lName = lName;
		this.title = title;
		this.department = department;
		this.office = office;
		this.managerObj = managerObj;
	}

	public Employee(int eId, String fName, String lName, String title, String department, String office, String login,
			String password, Manager managerObj) {
		this(eId, fName, lName, title, department, office, managerObj);
		this.login = login;
		// Each call gets a fresh bcrypt salt, so the same password hashed twice gives different
		// strings; a null password stays null.
		setPassword(password);
	}
	// < END > Constructors Code Bloc

	// < START > Getters and Setters Code Bloc
	public int geteId() {
		return eId;
	}

	public void seteId(int eId) {
		this.eId = eId;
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
	 * Returns the stored hash, not the text that was set. To check a login, use
	 * PasswordUtil.matches rather than equals, and don't pass this value back to setPassword,
	 * which would hash it again.
	 */
	public String getPassword() {
		return password;
	}

	// Only the hash is kept: Hibernate reads and writes the field itself
	public void setPassword(String password) {
		this.password = PasswordUtil.hash(password);
	}

	public Manager getManagerObj() {
		return managerObj;
	}

	public void setManagerObj(Manager managerObj) {
		this.managerObj = managerObj;
	}
	// < END > Getters and Setters Code Bloc

}
