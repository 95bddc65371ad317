/*
 * Implements IUserServer by forwarding each call to the public data service proxy for the local
 * plant. It covers user lookup by credentials or id; the teams, positions, departments, roles and
 * professions of a user; role actions; team-to-user and team-to-role relations; full lists of each
 * kind; and generic save, update and delete. No call catches exceptions, so service errors reach
 * the caller. Only delete adds logic of its own.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.io.Serializable;
import java.util.List;

public class HDUserServer implements IUserServer {

	/**
	 * A new proxy is requested on every call and is keyed by the local plant id, whereas
	 * FavouriteTools uses the current plant id.
	 */
	private IPubDataService getDataService(){
		return ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
	}

	/**
	 * The credential check is done by the service; its result, including null, is returned
	 * unchanged.
	 */
	public PurvUserdef getPurvUserdef(String username, String password) {
		return  this.getDataService().getPurvUserdef(username, password);
	}
	@Override
	public List<PurvTeamdef> getTeamByUser(String userId) {
		return  this.getDataService().getTeamByUser(userId);
	}

	@Override
	public List<PurvPosition> getPositionByUser(String userId) {
		return  this.getDataService().getPositionByUser(userId);
	}

	@Override
	public List<PurvDeptdef> getDeptByUser(String userId) {
		return  this.getDataService().getDeptByUser(userId);
	}

	public List<PurvRoledef> getRoleByUser(String userId) {
		return  this.getDataService().getRoleByUser(userId);
	}

	@Override
	public List<PurvProfessional> getProfessionalByUser(String userId) {
		return this.getDataService().getProfessionalByUser(userId);
	}

	@Override
	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId) {
		return this.getDataService().getPurvRoleActionByRole(roleId);
	}
	@Override
	public void update(Object obj) {
		this.getDataService().update(obj);

	}
	@Override
	public List<PurvUserdef> getPurvUserList() {
		return this.getDataService().getAllPurvUserdefs();
	}
	@Override
	public Serializable save(Object obj) {
		return this.getDataService().save(obj);
	}
	@Override
	public void delete(Object obj) {
		// The guard uses exact class equality, so it applies only to objects whose runtime class
		// is PurvUserdef itself.
		if(obj.getClass().equals(PurvUserdef.class)){
			 // admin用户不允许删除
	        PurvUserdef purvUserdef = (PurvUserdef) obj ;
	        // The name comparison is case-sensitive, and a match returns silently without calling
	        // the service.
	        if(purvUserdef.getUsername().equals("admin"))
	        	return;
		}	
		// Every object other than a PurvUserdef named "admin" is passed to the service's delete.
		this.getDataService().delete(obj);
	}
	@Override
	public List<PurvDeptdef> getPurvDepList() {
		return this.getDataService().getPurvDepList();
	}
	@Override
	public List<PurvPosition> getPurvPosList() {
		return this.getDataService().getPurvPosList();
	}
	@Override
	public List<PurvProfessional> getPurvProfList() {
		return this.getDataService().getPurvProfList();
	}
	@Override
	public List<PurvRoledef> getPurvRoleList() {
		return this.getDataService().getPurvRoleList();
	}
	@Override
	public List<PurvTeamdef> getPurvTeamList() {
		return this.getDataService().getPurvTeamList();
	}
	@Override
	public List<PurvUserRelation> getRelationById(String teamId) {
		return this.getDataService().getRelationById(teamId);
	}
	@Override
	public List<PurvTeamRole> getRoleRelationByTeam(String teamId) {
		return this.getDataService().getRoleRelationByTeam(teamId);
	}
	@Override
	public List<PurvUserdef> getUserByRelation(String teamId) {
		return this.getDataService().getUserByRelation(teamId);
	}
	@Override
	public List<PurvRoledef> getRoleByTeam(String teamId) {
		return this.getDataService().getRoleByTeam(teamId);
	}

	@Override
	public PurvUserdef getPurvUserdef(String userId) {
		return this.getDataService().getPurvUserdef(userId);
	}

	@Override
	public List<PurvUserRelation> getRelationByUser(String userId) {
		return this.getDataService().getRelationByUser(userId);
	}
}
