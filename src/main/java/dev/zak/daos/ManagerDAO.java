package dev.zak.daos;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Manager;

import java.util.List;

/**
 * Persistence contract for Manager. Credential lookup comes as a login/password form and a
 * LoginDTO form that delegates to it.
 */
public interface ManagerDAO {

	// Create
	public Manager createManager(Manager manager);

	// Get By Id
	public Manager getManagerById(int mId);

	// Get By Credentials - Login, Password
	public Manager getManagerByCredentials(String login, String password);

	// Get Manager By Login DTO
	public Manager getManagerByCredentials(LoginDTO loginDTO);

	// Get All
	public List<Manager> getAllManagers();

	// Update
	public Manager updateManager(Manager manager);

	// Delete
	public boolean deleteManager(Manager manager);

}
