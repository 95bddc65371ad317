/*
 * Drives the device-info template editor against the test server. It also checks how a damaged
 * record is read. The first test fills the panel's private fields, picks a report template, adds a
 * sub-tab and presses 确定. It then reads the stored record back through the pub-data service and
 * reopens the editor on that id to compare every field. The second test serializes a
 * DeviceInfoTplModel, changes one byte inside its image edition string and expects deserialization
 * to give null.
 */
package com.evmeren.slsd.hd.client.pms;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.field;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.dto.DeviceInfoTplModel;
import com.evmeren.slsd.hd.dto.ImageFileData;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.Shared;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.templateSelect.TemplKit;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.ObjSerialize;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The device-info template editor, opened as showSettingDialog opens it, against the server. */
public class DeviceInfoSettingToolsTest {

	@Test
	public void okSavesTheTemplateRecordAndReopeningRestoresEveryField() throws Exception {
		TestServer.loginAdmin();
		// The 日报 template made here is the one pickFromDb selects below, and the one the lblTplId
		// label shows when the editor is reopened.
		TemplKit.template("j24report", "日报", TemplFileTypeEnum.Report);

		// A one-slot array lets the lambda running on the EDT hand back the dialog's result. The
		// dialog is started through invokeLater so that this thread is free to find the dialog and
		// drive it while it is open.
		PubDataFiledb[] saved = new PubDataFiledb[1];
		SwingUtilities.invokeLater(() -> saved[0] = DeviceInfoSettingTools.showSettingDialog(null, null));
		HDDialog dlg = waitWindow(HDDialog.class, holding(DeviceInfoSettingPanel.class));
		DeviceInfoSettingPanel panel = find(dlg, DeviceInfoSettingPanel.class);
		SwingUtilities.invokeAndWait(() -> {
			text(panel, "txtFieldDevTplName").setText("D1");
			text(panel, "txtAreaDevInfo").setText("select * from t where id=[ID_PARAM]");
			text(panel, "txtFieldDeviceStateSQL").setText("select state from t where id=[ID_PARAM]");
			text(panel, "txtFieldSubTabName").setText("概况");
		});
		// The "..." click is queued with invokeLater because it opens the template picker, which
		// pickFromDb then operates from this thread.
		SwingUtilities.invokeLater(() -> button(panel, "...").doClick());
		TemplKit.pickFromDb("日报");
		SwingUtilities.invokeAndWait(() -> {
			// The add-sub-tab button is found by its action command. It takes the name typed into
			// txtFieldSubTabName, and that name is later read back as the model's first tab item.
			find(panel, JButton.class, b -> "AddSubTab".equals(b.getActionCommand())).doClick();
			button(dlg, "确定").doClick();
		});
		// This empty task is queued behind the OK click. Waiting for it lets the EDT finish the
		// work the click started, so saved[0] is set before it is asserted.
		SwingUtilities.invokeAndWait(() -> {
		});
		assertNotNull(saved[0]);

		// The stored row is read straight from the service by id, so the assertions check what was
		// persisted rather than the dialog's state.
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		FetchParam byId = new FetchParam("APP_MODEL");
		byId.idarrayStrings = new String[] { saved[0].getId() };
		PubDataFiledb record = pub.getfiledb(byId).get(0);
		assertEquals("D1", record.getFilename());
		// The record is typed as a device-info template, owned by the logged-in user and not
		// shared. Its data column holds the serialized DeviceInfoTplModel.
		assertEquals(Long.valueOf(TemplFileTypeEnum.DeviceInfo.getValue()), record.getType());
		assertEquals(UserManager.getLoginUser().getUserid(), record.getOwner());
		assertEquals(Shared.NOTSHARED, record.getShare());
		DeviceInfoTplModel model = (DeviceInfoTplModel) ObjSerialize.deserializeToObject(record.getData());
		assertEquals("概况", model.getTabItems().get(0).getTabName());

		// The array starts out holding the saved record. The assertNull at the end therefore
		// proves the cancelled dialog returned null, and not merely that the slot was left
		// untouched.
		PubDataFiledb[] again = new PubDataFiledb[] { saved[0] };
		SwingUtilities.invokeLater(() -> again[0] = DeviceInfoSettingTools.showSettingDialog(null, saved[0].getId()));
		HDDialog reopened = waitWindow(HDDialog.class, holding(DeviceInfoSettingPanel.class));
		DeviceInfoSettingPanel form = find(reopened, DeviceInfoSettingPanel.class);
		// On the EDT, the four field texts are joined with '|', followed by the sub-tab count and
		// the template label. One assertion then covers the whole restored form.
		StringBuilder shown = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (String name : new String[] { "txtFieldDevTplName", "txtAreaDevInfo", "txtFieldDeviceStateSQL", "txtFieldSubTabName" })
				shown.append(text(form, name).getText()).append('|');
			JList<?> tabs = (JList<?>) field(form, "subTabList");
			shown.append(tabs.getModel().getSize()).append('|').append(((JLabel) field(form, "lblTplId")).getText());
			button(reopened, "取消").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
		});
		assertEquals("D1|select * from t where id=[ID_PARAM]|select state from t where id=[ID_PARAM]|概况|1|日报", shown.toString());
		assertNull(again[0]);
	}

	@Test
	public void aRecordWhoseImageCannotBeReadIsRefusedNotReadWithoutTheImage() {
		// A model whose image edition is e1 is serialized here. Overwriting the 'e' of that string
		// must make deserializeToObject give null, rather than a model that lacks its image.
		ImageFileData image = new ImageFileData();
		image.setData(new byte[] { 1, 2, 3 });
		image.setEdition("e1");
		DeviceInfoTplModel model = new DeviceInfoTplModel();
		model.setDeviceInfoSql("select 1");
		model.setImageFileData(image);
		byte[] data = ObjSerialize.serializeToBinary(model);
		// 图片版本"e1"损坏: 0xff不是合法的UTF-8字节
		int at = 0;
		// The scan starts from the beginning of the array and stops at the first byte 2 that is
		// directly followed by 'e' and '1'.
		while (!(data[at] == 2 && data[at + 1] == 'e' && data[at + 2] == '1'))
			at++;
		data[at + 1] = (byte) 0xff;
		assertNull(ObjSerialize.deserializeToObject(data));
	}

	/**
	 * Fetches the named private field of the panel through ClientKit.field and casts it. A field
	 * that is not a text component throws ClassCastException.
	 */
	private static JTextComponent text(DeviceInfoSettingPanel panel, String name) {
		return (JTextComponent) field(panel, name);
	}
}
