/*
 * Panel that lets the user pick a colour by pointing at an image. Moving the mouse over the image
 * samples the screen pixel under the cursor into a preview swatch. Clicking copies the preview
 * into the selected swatch, whose background getSelectColor returns. The selected swatch starts
 * with the colour given to the constructor.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.language.Language;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class SelectBKImagePixelColor extends JPanel {
    private static final long serialVersionUID = 1L;

    private JButton lblColor;

    private JButton lblCurColor;

    private JLabel lblBkImage;

    private JPanel centerPanel;

    /**
     * Created on the first mouse move and reused for later samples.
     */
    private Robot robot;

    public SelectBKImagePixelColor(Image image, Color selColor) {
        initGUI();

        if (image != null) {
            ImageIcon imageIcon = new ImageIcon(image);
            lblBkImage.setIcon(imageIcon);
            // Sizes the content to the image, so the scroll pane scrolls when the image is larger
            // than the 400x400 panel.
            centerPanel.setPreferredSize(new Dimension(imageIcon.getIconWidth(), imageIcon
                    .getIconHeight()));
        }

        lblColor.setBackground(selColor);
    }

    private void initGUI() {
        setPreferredSize(new Dimension(400, 400));

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());

        lblBkImage = new JLabel();
        lblBkImage.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                try {
                    if (robot == null) {
                        robot = new Robot();
                    }

                    // Captures the single screen pixel at the cursor, so the sample is whatever is
                    // drawn on screen there, not the pixel read from the image data.
                    BufferedImage bi = robot.createScreenCapture(new Rectangle(e.getXOnScreen(),
                            e.getYOnScreen(), 1, 1));

                    int pixelColor = bi.getRGB(0, 0);
                    // getRGB returns packed ARGB and Color(int) keeps only the low 24 bits, so the
                    // colour is the opaque RGB of the pixel. For example, 0xFF336699 is -13408615,
                    // plus 16777216 gives 3368601, which is 0x336699.
                    Color color = new Color(16777216 + pixelColor);

                    lblCurColor.setBackground(color);
                } catch (AWTException e1) {
                    e1.printStackTrace();
                }
            }
        });

        lblBkImage.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Copies whatever the preview shows, so a click made before any mouse move copies
                // the preview button's default background.
                lblColor.setBackground(lblCurColor.getBackground());
            }
        });
        centerPanel.add(lblBkImage, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setBorder(new TitledBorder(Language.getStr("ImgSetDlg.BkImg")));
        scrollPane.setViewportView(centerPanel);

        JPanel sourthPanel = new JPanel();
        sourthPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 4, 4));
        sourthPanel.setBorder(new TitledBorder(""));

        sourthPanel.add(new JLabel(Language.getStr("ImgSetDlg.SelColor")));
        // Both swatches are buttons with no action listener; they serve only to display a
        // background colour.
        lblColor = new JButton();
        lblColor.setPreferredSize(new Dimension(50, 25));
        sourthPanel.add(lblColor);

        sourthPanel.add(new JLabel(Language.getStr("ImgSetDlg.PreColor")));
        lblCurColor = new JButton();
        lblCurColor.setPreferredSize(new Dimension(50, 25));
        sourthPanel.add(lblCurColor);

        this.setLayout(new BorderLayout());
        this.add(scrollPane, BorderLayout.CENTER);
        this.add(sourthPanel, BorderLayout.SOUTH);
    }

    /**
     * ImageSettingPanel reads this after OK and copies it into its colour button.
     */
    public Color getSelectColor() {
        return lblColor.getBackground();
    }
}
