/*
 * Keeps the application's screen layouts in shared static state: Views holds every loaded view,
 * UserViews the subset the current user may see, and LocalView the one currently shown. Init
 * fetches the stored layouts from the data service, and initOffline reads them back from the local
 * view directory. SaveViewToDB and DelView first back up the existing copy, then write to or
 * delete from the service, and on success call Init so the whole list is reloaded. setUserViews
 * narrows Views to the user's subset and mirrors it to the local directory for later offline use,
 * and setDefaultView picks the first screen from that subset.
 */
package com.evmeren.slsd.hd.view;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.util.CommonTool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * 画面管理器
 */
public class ViewManager {
    /**
     * Init and initOffline clear and refill this list, so the entities that UserViews and
     * LocalView point to are replaced on each reload.
     */
    public static Vector<ViewEntity> Views = new Vector<ViewEntity>(0);// 画面Vector
    public static Vector<ViewEntity> UserViews = new Vector<ViewEntity>(0);// 用户画面Vector
    public static ViewEntity LocalView;// 本地画面

    /**
     * 改变当前画面
     *
     * @param id 画面ID
     */
    public static void ChangeView(String id) {
        // A null or empty id selects the first view. An id that matches no view leaves LocalView
        // unchanged.
        if (id == null || id.equals("")) {
            LocalView = Views.get(0);
            return;
        }
        for (ViewEntity veEntity : Views) {
            if (id.equals(veEntity.Id)) {
                LocalView = veEntity;
                break;
            }
        }
    }

    public static void InitView(int id) {
        String xmlString = "";
        try {
            // Read from the class path (also inside a jar); a read failure yields an entity with
            // IsLoad false.
            BufferedReader in = new BufferedReader(new InputStreamReader(ViewManager.class.getResourceAsStream("/View/view1.xml"), "UTF-8"));
            String str;
            while ((str = in.readLine()) != null) {
                xmlString += str + "\n";
            }
            in.close();
        } catch (Exception e) {
        }
        // Sets LocalView directly, without adding the entity to Views and without assigning its
        // Id.
        LocalView = new ViewEntity(xmlString);
    }

    /**
     * 默认画面生成
     */
    public static void CreateDefaultView() {
        try {
            InputStream iStream = ViewManager.class.getResourceAsStream("/View/DefaultViewConfig.xml");
            ViewEntity veEntity = new ViewEntity(iStream);
            if (!veEntity.IsLoad)
                return;
            String s = veEntity.Name;
            // Appending the current time in milliseconds keeps repeated default views apart by
            // name; the stream constructor gives it a fresh UUID, so the save below inserts a new
            // record and makes no backup.
            veEntity.Name = s + String.valueOf(new Date().getTime());
            SaveViewToDB(veEntity);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化画面管理器
     */
    public static void Init() {
        IPubDataService iPubData = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
        FetchParam inParam = new FetchParam("APP_MODEL");
        // The query asks only for FrameView records of the local plant.
        inParam.ex_int = TemplFileTypeEnum.FrameView.getValue();
        inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
        List<PubDataFiledb> filedata = iPubData.getfiledb(inParam);
        Views.clear();
        // With no records, the built-in default is used; LoadDefaultView returns null on a parse
        // failure, and that null is then added as the only entry.
        if (filedata == null || filedata.size() <= 0) {
            System.out.println("Views.add(LoadDefaultView())");
            Views.add(LoadDefaultView());
        } else {
            for (PubDataFiledb ve : filedata) {
                byte[] data = ve.getData();
                if (data == null || data.length <= 0) {
                    continue;
                }
                ViewEntity viewEntity;
                try {
                    // Records are added whether or not their XML parsed; only empty payloads are
                    // skipped, and the record id replaces the entity's generated UUID.
                    viewEntity = new ViewEntity(new String(data, "UTF-8"));
                    viewEntity.Id = ve.getId();
                    Views.add(viewEntity);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Because every successful save or delete calls Init, LocalView goes back to the first
        // view after each of them.
        LocalView = Views.get(0);
    }

    /**
     * 离线模式：从本地画面目录加载画面
     *
     * @return 是否加载到画面
     */
    public static boolean initOffline() {
        boolean bOK = false;
        try {
            // A missing or empty directory returns false before Views is cleared, so the views
            // already loaded are kept.
            File dirFile = new File(Configuration.getLocalResViewDir());
            if (!dirFile.exists()) {
                return bOK;
            }
            if (dirFile.list().length <= 0) {
                return bOK;
            }
            // From here on Views is rebuilt; if no file parses, it is left empty and LocalView is
            // not changed.
            Views.clear();
            for (File f : dirFile.listFiles()) {
                // Matches ".xml" anywhere in the name, not only as the extension.
                if (!f.getName().contains(".xml")) {
                    continue;
                }
                if (!f.exists()) {
                    continue;
                }

                String xmlString = "";
                try {
                    // FileReader uses the platform default charset, the same one FileWriter uses
                    // in autoSaveUserViewsToLocal when it writes these files.
                    BufferedReader in = new BufferedReader(new FileReader(f));
                    String str;
                    while ((str = in.readLine()) != null) {
                        // Lines are joined with a newline separator.
                        xmlString += str + "\n";
                    }
                    in.close();
                } catch (Exception e) {
                }
                ViewEntity veEntity = new ViewEntity(xmlString);
                // Each offline load gets a new UUID, so the Ids differ from the record ids the
                // files were named after.
                veEntity.Id = CommonTool.createUUID();
                if (veEntity.IsLoad) {
                    Views.add(veEntity);
                    bOK = true;
                }
            }
            if (bOK) {
                LocalView = Views.get(0);
            }
        } catch (Exception e) {
        }
        return bOK;
    }

    /**
     * 装载默认画面
     *
     * @return 默认画面实体
     */
    public static ViewEntity LoadDefaultView() {
        // Returns null instead of an entity whose IsLoad is false.
        InputStream iStream = ViewManager.class.getResourceAsStream("/View/DefaultViewConfig.xml");
        ViewEntity veEntity = new ViewEntity(iStream);
        if (!veEntity.IsLoad)
            return null;
        return veEntity;
    }

    /**
     * File文件操作装载画面信息
     *
     * @param id 画面Id
     * @param fileid 画面文件编号
     * @return 画面实体
     */
    public static ViewEntity LoadViewFromFile(String id, int fileid) {
        String xmlString = "";
        try {
            // With no leading slash the name is resolved relative to this class's package, e.g.
            // fileid 2 gives "com/evmeren/slsd/hd/view/View/view2.xml".
            InputStream iStream = ViewManager.class.getResourceAsStream("View/view" + String.valueOf(fileid) + ".xml");
            BufferedReader in = new BufferedReader(new InputStreamReader(iStream, "UTF-8"));
            String str;
            while ((str = in.readLine()) != null) {
                xmlString += str + "\n";
            }
            in.close();
        } catch (Exception e) {
        }
        // If the resource is missing, the reader constructor throws, and the entity is parsed from
        // an empty string with IsLoad false, yet it still receives the given id.
        ViewEntity veEntity = new ViewEntity(xmlString);
        veEntity.Id = id;
        return veEntity;
    }

    /**
     * 保存画面信息至数据库
     *
     * @param iStream 画面xml流
     * @return 是否保存成功
     */
    public static boolean SaveViewToDB(InputStream iStream) {
        // Because the stream constructor assigns a new UUID, a view saved this way is stored as a
        // new record.
        ViewEntity veEntity = new ViewEntity(iStream);
        if (!veEntity.IsLoad)
            return false;
        return SaveViewToDB(veEntity);
    }

    /**
     * 删除画面
     *
     * @param id 画面Id
     * @return 是否删除成功
     */
    public static boolean DelView(String id) {
        // The backup is taken before the delete request, so it exists even if the delete fails.
        SaveViewToBK(getViewEntityById(id));
        IPubDataService iPubData = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
        HashMap<String, Object> inMap = new HashMap<String, Object>();
        List<PubDataFiledb> filedata = new Vector<PubDataFiledb>(); // 参数
        PubDataFiledb filedb = new PubDataFiledb();
        filedb.setId(id);
        filedb.setResid(Long.valueOf(Configuration.getLocalPlantId()));
        inMap.put("Op_Type", "OP_DELETE");
        filedata.add(filedb);
        int ret = iPubData.deletefiledb(filedata);
        // Any result of -2 or higher counts as success: -2 reloads and returns true, while -3
        // returns false without reloading.
        if (ret >= -2) {
            Init();
            return true;
        }
        return false;
    }

    /**
     * 保存画面信息至数据库
     *
     * @param ve 画面实体
     * @return 是否保存成功
     */
    public static boolean SaveViewToDB(ViewEntity ve) {
        // Backs up the view currently held under the same Id before it is overwritten.
        SaveViewToBK(ve);
        IPubDataService iPubData = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
        HashMap<String, Object> inMap = new HashMap<String, Object>();
        List<PubDataFiledb> filedata = new Vector<PubDataFiledb>(); // 参数
        PubDataFiledb filedb = new PubDataFiledb();
        try {
            // The raw stored XML is sent unformatted as UTF-8 bytes.
            filedb.setData(ve.getViewXml().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        filedb.setFilename(ve.Name);
        filedb.setModifytime(new Timestamp(new Date().getTime()));
        filedb.setType(new Long(TemplFileTypeEnum.FrameView.getValue()));
        filedb.setResid(Long.valueOf(Configuration.getLocalPlantId()));
        // ve.Id must not be null here; views built from the string constructor need an Id assigned
        // first.
        filedb.setId(ve.Id.toString());
        inMap.put("Op_Type", "OP_INSERTORUPDATE");
        filedata.add(filedb);
        int ret = iPubData.insertfiledb(filedata);
        // Only a positive result is treated as success and triggers a full reload through Init.
        if (ret > 0) {
            Init();
            return true;
        }
        return false;
    }

    /**
     * 将已有的同Id画面备份到本地
     *
     * @param newve 画面实体
     */
    public static void SaveViewToBK(ViewEntity newve) {
        // Backs up the already loaded view with the same Id, not the view passed in; nothing is
        // written when there is none, or when no view is passed.
        if (newve == null) {
            return;
        }
        ViewEntity ve = getViewEntityById(newve.Id);
        if (ve == null) {
            return;
        }
        String bkPath = Configuration.getViewBkDir();

        try {
            File bkDir = new File(bkPath);
            // mkdir creates only the last directory level; if the parent is missing, the write
            // below fails and the IOException is swallowed.
            if (!bkDir.exists()) {
                bkDir.mkdir();
            }

            // The timestamp has second precision, so two backups of the same Id within one second
            // go to the same file and the later one replaces it.
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
            String fileName = String.valueOf(ve.Id) + "_" + sf.format(new Date()) + ".xml";
            File bkFile = new File(bkPath + "/" + fileName);
            if (!bkFile.exists()) {
                bkFile.createNewFile();
            }
            // FileWriter truncates any existing file, and println adds a trailing line separator
            // after the XML.
            FileWriter fw = new FileWriter(bkFile);
            PrintWriter pw = new PrintWriter(fw);
            pw.println(ve.getViewXml());
            fw.close();
        } catch (IOException e) {
        }
    }

    /**
     * 通过画面Id获取到画面实体
     *
     * @param id 画面Id
     * @return 画面实体
     */
    public static ViewEntity getViewEntityById(String id) {
        // Returns the first view with an equal Id, or null when none matches; id itself must not
        // be null.
        ViewEntity vEntity = null;
        for (ViewEntity veEntity : Views) {
            if (id.equals(veEntity.Id)) {
                vEntity = veEntity;
                break;
            }
        }
        return vEntity;
    }

    /**
     * 设置用户画面
     *
     * @param viewIds 用户可见的画面Id列表
     */
    public static void setUserViews(List<String> viewIds) {
        // Requested ids are taken in the order given, and a duplicated id adds the same view
        // twice; ids with no matching view are skipped.
        UserViews.clear();
        if (viewIds != null && viewIds.size() > 0) {
            for (String id : viewIds) {
                for (ViewEntity ve : Views) {
                    if (ve.Id.equals(id)) {
                        UserViews.add(ve);
                        break;
                    }
                }
            }

            // If no requested id matched, the user sees every view, the same as passing null or an
            // empty list.
            if (UserViews.size() == 0) {
                for (ViewEntity ve : Views) {
                    UserViews.add(ve);
                }
            }
        } else {
            for (ViewEntity ve : Views) {
                UserViews.add(ve);
            }
        }

        autoSaveUserViewsToLocal();
    }

    /**
     * 保存用户可见的界面文件到本地
     */
    public static void autoSaveUserViewsToLocal() {
        // Runs only online; these files are what initOffline later reads.
        if (!Configuration.isOnline()) {
            return;
        }

        File folder = new File(Configuration.getLocalResViewDir());
        if (!folder.exists()) {
            System.out.print("not");
            folder.mkdirs();
        }

        for (ViewEntity ve : UserViews) {

            String bkPath = Configuration.getLocalResViewDir();

            try {
                File bkDir = new File(bkPath);

                SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
                // Named by Id without a timestamp, so each save overwrites the previous copy of
                // that view.
                String fileName = String.valueOf(ve.Id) + ".xml";
                File bkFile = new File(bkPath + "/" + fileName);
                if (!bkFile.exists()) {
                    bkFile.createNewFile();
                }
                FileWriter fw = new FileWriter(bkFile);
                PrintWriter pw = new PrintWriter(fw);
                pw.println(ve.getViewXml());
                fw.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 设置初始显示界面
     *
     * @param viewId 画面Id
     */
    public static void setDefaultView(String viewId) {
        // A null viewId matches nothing and falls through to the first user view; with no user
        // views, LocalView is left unchanged.
        boolean bFind = false;
        for (ViewEntity ve : UserViews) {
            if (ve.Id.equals(viewId)) {
                ViewManager.ChangeView(viewId);
                bFind = true;
                break;
            }
        }

        // ChangeView searches Views, not UserViews, but every entry of UserViews is taken from
        // Views, so the lookup finds it as long as Views has not been reloaded since.
        if (!bFind) {
            if (UserViews.size() > 0)
                ViewManager.ChangeView(UserViews.get(0).Id);
        }
    }

    /**
     * 清空UserViews
     */
    public static void clearUserView() {
        UserViews.clear();
    }

}
