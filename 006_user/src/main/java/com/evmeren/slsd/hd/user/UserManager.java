package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

/**
 * 用户管理类
 */
public class UserManager {

    /**
     * 当前登录用户
     */
    public static PurvUserdef LoginUser;

    // ////////////////////////////////////////////////////////////
    // 核心部分的属性和方法
    private UserInfoManager userInfoManager = new UserInfoManager();
    private UserTeamRltAppAndRes rltAppAndRes;

    /**
     * Private, so the static block is the only place an instance is created.
     */
    private UserManager() {
    }

    public static UserInfoManager getUserInfoManager() {
        return _instance.userInfoManager;
    }

    /**
     * 单例实例
     */
    private static UserManager _instance;

    static {
        // This runs once when the class loads, so the single instance exists before any static
        // method uses it.
        if (_instance == null) {
            _instance = new UserManager();
        }
    }

    // ////////////////////////////////////////////////////////////
    // 初始化
    /**
     * 初始化用户客户端/服务端
     *
     * @param iUserClient 用户客户端接口
     * @param iUserServer 用户服务端接口
     */
    public static void Init(IUserClient iUserClient, IUserServer iUserServer) {
        // Must be called before anything that goes through getUserClient or getUserServer, since
        // those read what is set here.
        getUserInfoManager().setiUserClient(iUserClient);
        getUserInfoManager().setiUserServer(iUserServer);
    }

    // ////////////////////////////////////////////////////////////
    // 用户登录
    /**
     * 获取登录用户
     *
     * @return 登录用户
     */
    public static PurvUserdef getLoginUser() {
        return getUserInfoManager().getLoginUser();
    }

    /**
     * 获取登录用户的用户来源
     *
     * @return 用户来源
     */
    public static String getLoginUserSource() {
        return getUserInfoManager().getLoginUserSource();
    }

    /**
     * 用户注册
     *
     * @param username 待注册用户名
     * @param password 密码
     * @return 注册得到的用户
     */
    public static PurvUserdef signUser(String username, String password) {
        return getUserInfoManager().signUser(username, password);
    }

    /**
     * 登陆系统（协议用户）
     *
     * @param username 用户名
     * @param password 密码
     * @return 是否成功登陆
     */
    public static boolean loginUser(String username, String password) {
        Boolean bOk = getUserInfoManager().loginUser(username, password);
        if (bOk) {
            // LoginUser is refreshed only on success. A failed login leaves the previous user in
            // place.
            LoginUser = getLoginUser();
            _instance.rltAppAndRes = null;
        }
        return bOk;
    }

    /**
     * 登陆系统（离线用户）
     *
     * @param username 用户名
     * @param password 密码
     * @return 是否成功登陆
     */
    public static boolean loginOfflineUser(String username, String password) {
        // 记录登陆用户
        Boolean bOk = getUserInfoManager().loginOfflineUser(username, password);
        if (bOk) {
            LoginUser = getLoginUser();
            _instance.rltAppAndRes = null;
        }
        return bOk;
    }

    /**
     * 判断输入密码是否正确
     *
     * @param password 密码
     * @return 是否通过
     */
    public static boolean comparePassword(String password) {
        return getUserInfoManager().comparePassword(password);
    }

    /**
     * 判断输入用户名是否正确
     *
     * @param username 用户名
     * @return 是否通过
     */
    public static boolean compareUsername(String username) {
        return getUserInfoManager().compareUsername(username);
    }

    /**
     * 切换用户
     *
     * @param username 待切换用户名
     * @param password 密码
     * @return 是否切换成功
     */
    public static boolean switchUser(String username, String password) {
        return switchUser(username, password, null);
    }

    /**
     * 切换用户
     *
     * @param username 待切换用户名
     * @param password 密码
     * @param viewId   视图id
     * @return 是否切换成功
     */
    public static boolean switchUser(String username, String password, String viewId) {
        Boolean bOk = getUserInfoManager().switchUser(username, password, viewId);
        if (bOk) {
            LoginUser = getLoginUser();
            // Clears the cached team relation so getUserTeamRltAppAndRes rebuilds it from the new
            // user's teams. A successful login resets the cache the same way.
            _instance.rltAppAndRes = null;
        }
        return bOk;
    }

    /**
     * 修改密码
     *
     * @param oldPassword 原密码
     * @param newPassword 新密码
     * @return 成功则返回空字符串，失败则返回错误信息
     */
    public static String changePassword(String oldPassword, String newPassword) {
        String bOk = getUserInfoManager().changePassword(oldPassword, newPassword);
        // An empty string signals success. Only then is LoginUser refreshed from the manager.
        if (bOk.equals("")) {
            LoginUser = getLoginUser();
        }
        return bOk;
    }

    // ////////////////////////////////////////////////////////////
    // 权限验证核心部分
    /**
     * 验证权限
     *
     * @param sysFunc   系统功能
     * @param sysAction 系统动作
     * @param resId     资源id
     * @return 是否验证通过.true：通过.false：不通过
     */
    public static boolean verityAuthority(Object sysFunc, Object sysAction, String resId) {
        // Both keys are passed as toString(), so enum constants or strings work, but neither may
        // be null.
        return getUserInfoManager().verityAuthority(sysFunc.toString(),
                sysAction.toString(), resId);
    }

    /**
     * 验证权限
     *
     * @param sysFunc   系统功能
     * @param sysAction 系统动作
     * @return 是否验证通过.true：通过.false：不通过
     */
    public static boolean verityAuthority(Object sysFunc, Object sysAction) {
        return getUserInfoManager().verityAuthority(sysFunc.toString(),
                sysAction.toString());
    }

    public static Hashtable<String, String> getSysFunctions() {
        return getUserInfoManager().getSysFunctions();
    }

    public static void setSysFunctions(Hashtable<String, String> sysFunctions) {
        getUserInfoManager().setSysFunctions(sysFunctions);
    }

    public static void setExcludeSysFunsByOffline(String[] excludeSysFunsByOffline) {
        getUserInfoManager().setExcludeSysFunsByOffline(excludeSysFunsByOffline);
    }

    /**
     * 获取用户客户端接口
     *
     * @return 用户客户端接口
     */
    public static IUserClient getUserClient() {
        return getUserInfoManager().getiUserClient();
    }

    /**
     * 获取用户服务端接口
     *
     * @return 用户服务端接口
     */
    public static IUserServer getUserServer() {
        return getUserInfoManager().getiUserServer();
    }

    /**
     * 通过班组名称获取班组内所有用户
     *
     * @param teamName 班组名称
     * @return 用户列表
     */
    public static List<PurvUserdef> getUsersFromTeamName(String teamName) {
        //得到所有班组信息
        List<PurvTeamdef> teams = getUserInfoManager().getiUserServer().getPurvTeamList();
        //根据班组名找出班组
        for (PurvTeamdef team : teams) {
            // The first team with this name wins. When no team matches, null is returned rather
            // than an empty list.
            if (team.getName().equals(teamName)) {
                //找出该班组的用户
                return getUserInfoManager().getiUserServer().getUserByRelation(team.getId());
            }
        }
        return null;
    }

    /**
     * 获取登录用户的角色
     *
     * @return 角色列表
     */
    public static List<PurvRoledef> getLoginUserRoles() {
        return getUserInfoManager().getRoles();
    }

    /**
     * 获取登录用户所属的班组
     *
     * @return 班组列表
     */
    public static List<PurvTeamdef> getLoginUserTeams() {
        return getUserInfoManager().getTeams();
    }

    /**
     * 通过班组id得到该班组下的用户
     *
     * @param teamid 班组id
     * @return 用户列表
     */
    public static List<PurvUserdef> getUsersInTeam(String teamid) {
        return getUserInfoManager().getiUserServer().getUserByRelation(teamid);
    }

    public static UserTeamRltAppAndRes getUserTeamRltAppAndRes() {
        // Built lazily on first use from the login user's teams, then reused until a login or
        // switchUser clears it.
        if (_instance.rltAppAndRes == null) {
            _instance.rltAppAndRes = new UserTeamRltAppAndRes();
            _instance.rltAppAndRes.loadFromTeamdef(getLoginUserTeams());
        }
        return _instance.rltAppAndRes;
    }

    /**
     * 获取当前登录用户所属班组的所有告警类型
     *
     * @return 去重后的告警类型列表
     */
    public static ArrayList<String> getUserTeamAlarmType() {
        // Keeps the first-seen order and drops repeats. For example, views with alarmsrctype "a,b"
        // and "b,c" yield [a, b, c].
        ArrayList<String> alarmTypeList = new ArrayList<String>(0);
        //分别从用户所属的班组下，获取其views属性值，解析其中的alarmsrctype属性值 得到其组成的告警类型信息，添加到alarmTypeList
        List<PurvTeamdef> teamdefs = getLoginUserTeams();
        for (PurvTeamdef teamdef : teamdefs) {
            String param = teamdef.getViews();
            String alarmStr = ParamString.GetParaValue(param, "alarmsrctype");
            // Teams whose views lack an alarmsrctype value add nothing.
            if (param == null || CommonTool.isNullOrEmpty(alarmStr))
                continue;
            //用逗号分解，获得一串告警类型
            String[] alarm = alarmStr.split(",");
            // Parts are not trimmed, so "a, b" yields "a" and " b", and " b" is kept apart from
            // "b".
            for (String alarmType : alarm) {
                if (!alarmTypeList.contains(alarmType)) {
                    alarmTypeList.add(alarmType);
                }
            }
        }
        return alarmTypeList;
    }

    /**
     * 判断 curRoles 是否包含 lastRoles 中的所有角色
     *
     * @param lastRoles 需被包含的角色
     * @param curRoles  待检查的角色
     * @return 全部包含返回true
     */
    public static boolean include(List<PurvRoledef> lastRoles, List<PurvRoledef> curRoles) {
        // Roles are matched by roleid only, and duplicates do not matter. An empty lastRoles gives
        // true. For example, last [r1, r2] against cur [r2, r3, r1] gives true, while last [r1,
        // r4] gives false.
        boolean isEqual = true;
        for (int i = 0; i < lastRoles.size(); i++) {
            //标示
            boolean bFind = false;
            PurvRoledef lastRole = lastRoles.get(i);
            for (int j = 0; j < curRoles.size(); j++) {
                //另一个list
                PurvRoledef curRole = curRoles.get(j);
                //看是否相同
                if (lastRole.getRoleid().equals(curRole.getRoleid())) {
                    bFind = true;
                    break;
                }
            }
            //如果有不同
            if (!bFind) {
                isEqual = false;
                break;
            }
        }
        return isEqual;
    }

    /**
     *
     * @param nameToVerify  新的用户名
     * @param pwdToVerify 新用户密码，
     * @param curViewId 当前用户所在的视图id
     * @return 1：兼容；0：不兼容；-1：未找到该用户
     */
    public static int verifyRoleCompatible(String nameToVerify, String pwdToVerify, String curViewId) {
        //存放结果
        int verifyRlt = 0;

        // The candidate is looked up directly on the server, so this check leaves the current
        // login state untouched.
        IUserServer iUserServer = getUserInfoManager().getiUserServer();
        //由用户的名字密码找用户
        PurvUserdef user1 = iUserServer.getPurvUserdef(nameToVerify, pwdToVerify);
        if (user1 != null) {
            //由用户id找角色

            List<PurvRoledef> roles1 = iUserServer.getRoleByUser(user1.getUserid());
            //当前登录用户的角色
            List<PurvRoledef> roles2 = getUserInfoManager().getRoles();

            // The candidate passes only if it may enter the current view and holds every role of
            // the current user, so switching can never drop a role. The current user's roles are
            // the ones that must be contained.
            if (verifyViewCompatible(curViewId, user1)//当前视图id和准备登录的用户之间兼容
                    && include(roles2, roles1)) {//当前用户的角色和传过来的用户的角色兼容（角色权限，不能比当前用户低）
                verifyRlt = 1;
            }
        } else {
            // Returned when no user matches this name and password, which is distinct from 0
            // (found but incompatible).
            verifyRlt = -1;
        }

        return verifyRlt;
    }


    /**
     * 判断班组是否在给定的班组列表中
     *
     * @param curTeam      班组
     * @param teamToVerify 班组列表
     * @return 找到返回true
     */
    public static boolean verifyTeamCompatible(PurvTeamdef curTeam, List<PurvTeamdef> teamToVerify) {
        boolean bFind = false;
        for (PurvTeamdef team1 : teamToVerify) {
            // Objects.equals makes two null ids count as a match.
            if (Objects.equals(curTeam.getId(), team1.getId())) {
                bFind = true;
                break;
            }
        }
        return bFind;
    }

    /**
     * A candidate with no view ids is compatible with any view. Otherwise curViewId must equal one
     * of them and must not be null.
     */
    public static boolean verifyViewCompatible(String curViewId, PurvUserdef userToVerify) {
        boolean bFind = false;
        //待验证用户可进入的视图id
        List<String> viewIds = _instance.userInfoManager.getUserViewIds(userToVerify);
        //待验证的用户没有进入权限界面的，直接就兼容了
        if (viewIds == null || viewIds.size() == 0) {
            bFind = true;
            return bFind;
        }
        //验证当前的用户是否具有此权限
        for (String viewId : viewIds) {
            if (curViewId.equals(viewId)) {
                bFind = true;
                break;
            }
        }
        return bFind;
    }
}
