/*
 * Declares the data access a user manager needs from the host program: credential lookup, per-user
 * and per-team rights queries, full lists of each rights table, and generic save, update and
 * delete for any entity.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserdef;

import java.io.Serializable;
import java.util.List;

public interface IUserServer {
	/**
	 * Credential lookup; UserInfoManager treats a null result as a failed login.
	 */
	PurvUserdef getPurvUserdef(String username, String password);
	List<PurvTeamdef> getTeamByUser(String userid);
	List<PurvPosition> getPositionByUser(String userid);
	List<PurvDeptdef> getDeptByUser(String userid);
	List<PurvRoledef> getRoleByUser(String userid);
	List<PurvProfessional> getProfessionalByUser(String userid);
	List<PurvRoleAction> getPurvRoleActionByRole(String roleid);
	
	/**
	 * An empty or null result makes UserInfoManager.loginUser create a bootstrap admin account.
	 */
	public List<PurvUserdef> getPurvUserList();
	public void update(Object obj);
	/**
	 * The return value is the generated identifier of the stored entity.
	 */
	public Serializable save(Object obj);
	public void delete(Object obj);
	public List<PurvDeptdef> getPurvDepList();
	public List<PurvPosition> getPurvPosList();
	public List<PurvProfessional> getPurvProfList();
	public List<PurvRoledef> getPurvRoleList();
	public List<PurvTeamdef> getPurvTeamList();
	public List<PurvUserRelation> getRelationById(String userid);
	public List<PurvTeamRole> getRoleRelationByTeam(String teamid);
	public List<PurvUserdef> getUserByRelation(String teamid);
	public List<PurvRoledef> getRoleByTeam(String teamid);
	/**
	 * Looks up by user id alone, unlike the two-argument credential overload.
	 */
	public PurvUserdef getPurvUserdef(String userid);
	public List<PurvUserRelation> getRelationByUser(String userid);
}
