/*
 * Modal dialog with an indeterminate progress bar, shown while a task runs on a background thread.
 * doWork starts the worker and then shows the dialog, which blocks the caller because the dialog
 * is modal. The worker waits until the dialog is showing, runs the task, and then closes and
 * disposes the dialog on the Swing event thread, even if the task threw.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.control.layout.GBC;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class HDProgressWaitDialog extends JDialog {
    JProgressBar progressBar;

    JPanel centerPanel;

    /**
     * Builds a bar with a 0 to 100 range and painted text inside a plain panel. Unlike the titled
     * constructor, it sets no title, size or modality.
     */
    public HDProgressWaitDialog() {
        JProgressBar progressBar = new JProgressBar();
        progressBar.setMinimum(0);
        progressBar.setMaximum(100);
        progressBar.setIndeterminate(true);
        progressBar.setStringPainted(true);

        JPanel scrollPane = new JPanel();
        scrollPane.add(progressBar);
        this.add(scrollPane);
    }

    /**
     * 构造函数
     *
     * @param title 弹出框标题
     */
    public HDProgressWaitDialog(String title) {
        this.setTitle(title);
        this.setSize(250, 80);
        this.setModal(true);
        // Called after setSize so that the 250x80 window is centred on the screen.
        this.setLocationRelativeTo(null);

        progressBar = new JProgressBar();
        progressBar.setPreferredSize(new Dimension(200, 60));
        progressBar.setIndeterminate(true);

        centerPanel = new JPanel(new GridBagLayout());

        // The bar fills its cell horizontally and keeps 20 pixels of inset on the left and right.
        centerPanel.add(
                progressBar,
                new GBC(0, 0, 1, 1).setFill(GBC.HORIZONTAL).setWeight(90, 90)
                        .setInsets(0, 20, 0, 20));
        this.add(centerPanel, BorderLayout.CENTER);
    }

    /**
     * 在后台线程中执行任务，执行期间显示模态等待框，完成后关闭
     *
     * @param work 要执行的任务
     */
    public void doWork(final IWaitingWork work) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Wait until the caller has shown the dialog. The hide and dispose
                    // below have to come after it is shown.
                    while (!HDProgressWaitDialog.this.isShowing()) {
                        Thread.sleep(10);
                    }
                    if (work != null) {
                        work.doWaitingWork();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing is posted to the event thread because Swing components must be changed
                // there. It runs after both catch blocks, so the dialog also closes when the task
                // fails.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        HDProgressWaitDialog.this.setVisible(false);
                        HDProgressWaitDialog.this.dispose();
                    }
                });
            }
        });
        // The thread must be started before setVisible, because on a modal dialog setVisible(true)
        // does not return until the dialog is disposed.
        t.start();
        this.setVisible(true);
    }
}
