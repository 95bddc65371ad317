/*
 * Panel for editing an image's settings. It shows a stretched preview of the current
 * ImageFileData, buttons to pick a new file, clear the image or export it, and a checkbox that
 * enables a transparent colour, with a button that both shows and picks that colour. When SVG
 * support is on it also shows a lock height/width checkbox. Callers load data with setDatas and
 * read the edited object back with saveDatas. Button presses are routed through action-command
 * strings in actionPerformed, and colour picking opens a SelectBKImagePixelColor panel inside a
 * confirm dialog.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.client.tools.HDClientCommonAPI;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.layout.LCBLayout;
import com.evmeren.slsd.hd.dto.HDColor;
import com.evmeren.slsd.hd.dto.ImageFileData;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 图片属性设置面板
 */
public class ImageSettingPanel extends JPanel implements ActionListener {
    private static final long serialVersionUID = 1L;

    /**
     * Action-command strings; actionPerformed compares against these to decide what a button press
     * does.
     */
    private final String ADD_IMAGE = "AddImage";

    private final String DEL_IMAGE = "DELImage";

    private final String EXPORT_IMAGE = "EXPORTImage";

    private final String SELECT_BKIMAGE_COLOR = "SelectBkImgColor";

    // 背景图片面板
    private JPanel panelBkImg;

    /**
     * Its background colour is the stored transparent colour: setDatas writes it there and
     * saveDatas reads it back.
     */
    private JButton btnBkImgColor;

    private JCheckBox ckBoxBkImgColor;

    // 背景图片
    private ImageFileData bkImage;

    /**
     * Created only when includeSVGImg is true and null otherwise, so every use is guarded by that
     * flag.
     */
    private JCheckBox ckBoxLockHWPercent;

    // 是否包含SVG格式的图片
    private boolean includeSVGImg;

    public ImageSettingPanel() {
        this(false);
    }

    /**
     * @param includeSVGImg 是否支持SVG格式的图片
     */
    public ImageSettingPanel(boolean includeSVGImg) {
        this.includeSVGImg = includeSVGImg;
        initGUI();
    }

    private void initGUI() {
        JPanel panel = new JPanel();

        panel.setBorder(new TitledBorder(Language.getStr("ImgSetDlg.ImgSet")));

        panel.setLayout(new LCBLayout(4));

        // 图片面板
        panelBkImg = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                // Clears the area to white first, so an empty preview shows blank. The image is
                // stretched to the full panel size without keeping its aspect ratio.
                g.setColor(Color.white);
                g.fillRect(0, 0, this.getWidth(), this.getHeight());

                if (bkImage != null) {
                    Image img = bkImage.getImage();
                    if (img != null) {
                        g.drawImage(img, 0, 0, getWidth(), getHeight(), panelBkImg);
                    }
                }
            }
        };
        panelBkImg.setBorder(new TitledBorder(""));
        panelBkImg.setPreferredSize(new Dimension(100, 100));

        JPanel panel2 = new JPanel(new GridLayout(3, 1));

        // 添加图片
        JButton addBkImg = new JButton(HDImageLoader.getIcon("icon/16-16/add.png"));
        addBkImg.addActionListener(this);
        addBkImg.setActionCommand(ADD_IMAGE);

        // 删除图片
        JButton delBkImg = new JButton(HDImageLoader.getIcon("icon/16-16/delete.png"));
        delBkImg.addActionListener(this);
        delBkImg.setActionCommand(DEL_IMAGE);

        // 导出图片
        JButton exportBkImg = new JButton(HDImageLoader.getIcon("icon/16-16/picture_save.png"));
        exportBkImg.addActionListener(this);
        exportBkImg.setActionCommand(EXPORT_IMAGE);

        panel2.add(addBkImg);
        panel2.add(delBkImg);
        panel2.add(exportBkImg);

        panel.add(new JLabel(Language.getStr("ImgSetDlg.BkImg")));
        panel.add(panelBkImg);
        panel.add(panel2);

        ckBoxBkImgColor = new JCheckBox(Language.getStr("ImgSetDlg.TransparentColor"));

        // Keeps the colour button enabled only while the checkbox is ticked. setSelected also
        // fires this listener, so setDatas keeps the two in step.
        ckBoxBkImgColor.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                Object obj = e.getSource();
                if (obj instanceof JCheckBox) {
                    btnBkImgColor.setEnabled(((JCheckBox) obj).isSelected());
                }
            }
        });

        btnBkImgColor = new JButton();
        // Starts disabled to match the unticked checkbox.
        btnBkImgColor.setEnabled(false);
        btnBkImgColor.setPreferredSize(new Dimension(50, 25));
        btnBkImgColor.addActionListener(this);
        btnBkImgColor.setActionCommand(SELECT_BKIMAGE_COLOR);

        ckBoxBkImgColor.setText(Language.getStr("ImgSetDlg.TransparentColor"));
        panel.add(new JPanel());
        panel.add(ckBoxBkImgColor);
        panel.add(btnBkImgColor);

        // SVG图片相关设置
        if (includeSVGImg) {
            ckBoxLockHWPercent = new JCheckBox(Language.getStr("ImgSetDlg.LockHWPercent"));
            panel.add(new JPanel());
            panel.add(ckBoxLockHWPercent);
            panel.add(new JPanel());
        }

        this.setLayout(new BorderLayout());
        this.add(panel, BorderLayout.CENTER);
    }

    /**
     * 设置数据
     *
     * @param bkImage 背景图片属性
     */
    public void setDatas(ImageFileData bkImage) {
        // The field keeps the argument even when it is null, so the preview stays empty. The
        // default object created below only seeds the controls, because from here on bkImage names
        // the parameter.
        this.bkImage = bkImage;
        if (bkImage == null) {
            bkImage = new ImageFileData();
        }

        ckBoxBkImgColor.setSelected(bkImage.isEnableNonOpaqueColor());

        HDColor color = bkImage.getNonOpaqueColor();
        // With no stored colour, the button keeps whatever background it already had.
        if (color != null) {
            btnBkImgColor.setBackground(color.getColor());
        }

        if (includeSVGImg) {
            ckBoxLockHWPercent.setSelected(bkImage.isLockHWPercent());
        }
    }

    /**
     * 保存数据
     *
     * @return 返回背景图片属性
     */
    public ImageFileData saveDatas() {
        // The colour is always copied from the button, even when the checkbox is off. The returned
        // object is the one passed to setDatas, changed in place, or a new one after an add or
        // delete.
        if (bkImage == null) {
            bkImage = new ImageFileData();
        }

        bkImage.setNonOpaqueColor(new HDColor(btnBkImgColor.getBackground()));
        bkImage.setEnableNonOpaqueColor(ckBoxBkImgColor.isSelected());

        if (includeSVGImg) {
            bkImage.setLockHWPercent(ckBoxLockHWPercent.isSelected());
        }

        return bkImage;
    }

    // 更新图片显示面板
    private void updateImagePanel() {
        // invalidate followed by updateUI makes the preview repaint with the current bkImage.
        panelBkImg.invalidate();
        panelBkImg.updateUI();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        if (CommonTool.isNullOrEmpty(cmd)) {
            return;
        }
        if (cmd.equals(ADD_IMAGE)) {
            String imgPath = HDClientControlAPI.selectImageFilePath(this, null, includeSVGImg);
            if (!CommonTool.isNullOrEmpty(imgPath)) {
                // Picking a file replaces the whole object with a fresh one that holds only the
                // file name. Its transparent colour and lock flag come from the controls when
                // saveDatas is called.
                ImageFileData fileData = new ImageFileData();
                fileData.setFilename(imgPath);
                bkImage = fileData;

                updateImagePanel();
            }
        } else if (cmd.equals(DEL_IMAGE)) {
            // After a delete, saveDatas returns a new ImageFileData that carries only the control
            // settings.
            bkImage = null;
            updateImagePanel();
        } else if (cmd.equals(EXPORT_IMAGE)) { // 导出图片
            // Export does nothing when no image is set.
            if (bkImage != null) {
                HDClientCommonAPI.saveImageFile(this, bkImage.getData(), includeSVGImg);
            }
        } else if (cmd.equals(SELECT_BKIMAGE_COLOR)) { // 背景图片透明色
            Image image = null;
            if (bkImage != null) {
                image = bkImage.getImage();
            }
            // The picker starts from the button's current colour. With no image it shows an empty
            // area to sample.
            SelectBKImagePixelColor selBKImagePixelColor = new SelectBKImagePixelColor(image,
                    btnBkImgColor.getBackground());
            int result = JOptionPane.showConfirmDialog(ImageSettingPanel.this,
                    selBKImagePixelColor, Language.getStr("ImgSetDlg.BkImgTranColor"),
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            // Cancel or closing the dialog leaves the stored colour unchanged.
            if (result == JOptionPane.OK_OPTION) {
                Color color = selBKImagePixelColor.getSelectColor();
                if (color != null) {
                    btnBkImgColor.setBackground(color);
                }
            }
        }
    }
}
