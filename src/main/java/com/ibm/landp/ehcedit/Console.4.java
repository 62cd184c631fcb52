package com.ibm.landp.ehcedit;
import java.util.ResourceBundle;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Main editor window. Each connEtoC method routes one Swing event to its handler, and each
 * connEtoM method opens, closes or loads files for a frame. Every one of them catches Throwable
 * and passes it to handleException.
 */
public class Console extends JFrame{

	/**
	 * Loaded once, when the class is initialised. If the ldpcus bundle cannot be found, getBundle
	 * throws MissingResourceException and the class fails to load.
	 */
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");

  /**
   * The catch means no exception from the handler reaches the event dispatch thread;
   * handleException deals with it instead. The connEtoC methods below all follow this pattern.
   */
  private void connEtoC22(java.awt.event.ActionEvent event)
  {
    try
    {
      workstationWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC23(java.awt.event.ActionEvent event)
  {
    try
    {
      workstationWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC24(javax.swing.event.ChangeEvent event)
  {
    try
    {
      workstationWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC25(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC26(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC27(javax.swing.event.ChangeEvent event)
  {
    try
    {
      serverWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC28(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC29(java.awt.event.ActionEvent event)
  {
    try
    {
      workgroupOKButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC3(java.awt.event.ActionEvent event)
  {
    try
    {
      showAboutBox();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC30(java.awt.event.ItemEvent event)
  {
    try
    {
      serverWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC31(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC32(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC33(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC34(javax.swing.event.ChangeEvent event)
  {
    try
    {
      clientWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC35(java.awt.event.ItemEvent event)
  {
    try
    {
      clientWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC36(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC37(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC38(java.awt.event.ActionEvent event)
  {
    try
    {
      sessionWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC39(java.awt.event.ItemEvent event)
  {
    try
    {
      sessionWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC4(java.awt.event.MouseEvent event)
  {
    try
    {
      jTree1_MouseClicked(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC40(java.awt.event.ItemEvent event)
  {
    try
    {
      sessionWizardComboBox2_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC41(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC42(java.awt.event.ItemEvent event)
  {
    try
    {
      clientWizardComboBox3_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC43(javax.swing.event.ChangeEvent event)
  {
    try
    {
      validateWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC44(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardAddButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC45(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardDeleteButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC46(javax.swing.event.ChangeEvent event)
  {
    try
    {
      distributionWizardCheckBox2_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC47(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardGenerateButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC48(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC49(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC5(java.awt.event.ActionEvent event)
  {
    try
    {
      commonWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC50(javax.swing.event.ChangeEvent event)
  {
    try
    {
      distributionWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC51(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardAddButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC52(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardDeleteButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC53(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardGetPathsButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC54(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardDeletePathButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC55(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * The method name ends in "1", so check which delete handler is meant before renaming.
   */
  private void connEtoC56(java.awt.event.ActionEvent event)
  {
    try
    {
      deleteMenuItem1_ActionPerformed1(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC57(java.awt.event.ActionEvent event)
  {
    try
    {
      copyMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC58(java.awt.event.ActionEvent event)
  {
    try
    {
      pasteMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC59(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC6(java.awt.event.ActionEvent event)
  {
    try
    {
      commonWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * connEtoC59, C60 and C61 all call the same cut handler. Copy and paste are wired twice in the
   * same way, so every cut, copy or paste control behaves alike.
   */
  private void connEtoC60(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC61(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC62(java.awt.event.ActionEvent event)
  {
    try
    {
      copyMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC63(java.awt.event.ActionEvent event)
  {
    try
    {
      pasteMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC64(java.awt.event.ActionEvent event)
  {
    try
    {
      newMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC65(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardComboBox3_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * The handler runs first, so the font getters below return the newly chosen values. A new Font
   * is built for each component, using the same name, style and size.
   */
  private void connEtoC66(java.awt.event.ActionEvent event)
  {
    try
    {
      editFontMenuItem_ActionPerformed(event);
      getJTree1().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getJTree2().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getCommonCancelButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getCommonOKButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupCancelButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupOKButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupTabbedPane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsoleTabbedPane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getStatusMsg1().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getStatusMsg2().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsolePane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsoleJMenuBar().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC67(java.awt.event.ActionEvent event)
  {
    try
    {
      commentMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC7(javax.swing.event.ChangeEvent event)
  {
    try
    {
      commonWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * This handler takes no event, unlike the others.
   */
  private void connEtoC8()
  {
    try
    {
      commonWizardFinishButton_ActionEvents();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC9(java.awt.event.ActionEvent event)
  {
    try
    {
      commonOKButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Only an explicit No cancels the exit. Closing the dialog returns CLOSED_OPTION, which is not
   * NO_OPTION, so the window is disposed anyway.
   */
  private void connEtoM1(java.awt.event.ActionEvent event)
  {
    try
    {
    	int reply=JOptionPane.showConfirmDialog(null,"Are you sure you want to exit?", "Confirm Exit",JOptionPane.YES_NO_OPTION);
    	if (reply==JOptionPane.NO_OPTION)
    		return;
      this.dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM10(java.awt.event.ActionEvent event)
  {
    try
    {
      getWorkstationWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM11(java.awt.event.ActionEvent event)
  {
    try
    {
      getCommonWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * When openWorkstationWizard returns false, the frame is not shown. Tab 0 is selected after
   * showing, so the wizard always restarts at its first page. The other open-wizard methods below
   * follow the same order.
   */
  private void connEtoM12(java.awt.event.ActionEvent event)
  {
    try
    {
      boolean success=openWorkstationWizard();
      if (!success)
      	return;
      getWorkstationWizardFrame().show();
      getWorkstationWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM13(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openServerWizard();
      if (!success)
      	return;
      getServerWizardFrame().show();
      getServerWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM14(java.awt.event.ActionEvent event)
  {
    try
    {
      getServerWizardFrame().dispose();

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM15(java.awt.event.ActionEvent event)
  {
    try
    {
    	getCommonWizardFrame().show();
      getCommonWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM16(java.awt.event.ActionEvent event)
  {
    try
    {
      getWorkgroupWizardFrame().show();
      getWorkgroupWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM17(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openWorkstationWizard();
      if (!success)
      	return;
      getWorkstationWizardFrame().show();
      getWorkstationWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM18(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openServerWizard();
      if (!success)
      	return;
      getServerWizardFrame().show();
      getServerWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Returns the chooser result and not whether a save happened.
   */
  private int connEtoM19(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showSaveDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
       // The comparison is case-sensitive, so any other name, including a lower-case "common.spc",
       // is written through saveLanconf.
       if (fileName.getName().equals("COMMON.SPC"))
        	saveCommon(fileName.getPath());
       else
        	saveLanconf(fileName.getPath(),0);
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Returns the chooser result. An approved file with an unrecognised name is silently ignored.
   */
  private int connEtoM2(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               // The name is upper-cased first, so "common.spc" and "Common.Spc" are both
               // recognised.
               String fileNameString = fileName.getName().toUpperCase();
				// The three checks are independent. The name can match at most one of them.
				if (fileNameString.equals("COMMON.SPC")) {
	        	openCommon(fileName.getPath());
            // Tab 0 shows COMMON data and tab 1 shows LANCONF data, so the console switches to
            // whichever file was just loaded.
            getConsoleTabbedPane().setSelectedIndex(0);
				}
				if (fileNameString.equals("LANCONF.SPC")) {
	        	openLanconf(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(1);
				}
				if (fileNameString.equals("MODELS.SPC")) {
					JOptionPane.showMessageDialog(null,"Model files are not supported in this version of the LANDP Customisation Editor", "LANDP Customisation",JOptionPane.OK_OPTION);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private void connEtoM20(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openClientWizard();
    	if (!success)
    	return;
      getClientWizardFrame().show();
      getClientWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM21(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openClientWizard();
      if (!success)
      	return;
      getClientWizardFrame().show();
      getClientWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM22(java.awt.event.ActionEvent event)
  {
    try
    {
      getClientWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM23(java.awt.event.ActionEvent event)
  {
    try
    {
      getSessionWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM24(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openSessionWizard();
      if (!success)
      	return;
      getSessionWizardFrame().show();
      getSessionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM25(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openSessionWizard();
      if (!success)
      	return;
      getSessionWizardFrame().show();
      getSessionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM26(java.awt.event.ActionEvent event)
  {
    try
    {
    	getValidateWizardFrame().show();
      getValidateWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM27(java.awt.event.ActionEvent event)
  {
    try
    {
      getValidateWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Saves only a file named exactly "LANLIMIT.SPC", matched case-sensitively. For any other name
   * nothing is written, but APPROVE_OPTION is still returned.
   */
  private int connEtoM28(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showSaveDialog(getValidateWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	// The true flag marks calls made from the validate wizard. The distribution wizard
	        	// passes false.
	        	saveLanLimit(fileName.getPath(),true);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Loads only an exact "LANLIMIT.SPC", with no upper-casing, unlike the console open methods.
   */
  private int connEtoM29(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(getValidateWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	openLanLimit(fileName.getPath(),true);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Same logic as connEtoM2, bound to a different control.
   */
  private int connEtoM3(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               String fileNameString = fileName.getName().toUpperCase();
				if (fileNameString.equals("COMMON.SPC")) {
	        	openCommon(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(0);
				}
				if (fileNameString.equals("LANCONF.SPC")) {
	        	openLanconf(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(1);
				}
				if (fileNameString.equals("MODELS.SPC")) {
					JOptionPane.showMessageDialog(null,"Model files are not supported in this version of the LANDP Customisation Editor", "LANDP Customisation",JOptionPane.OK_OPTION);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * connEtoM30 and connEtoM31 both close the progress frame and do nothing else.
   */
  private void connEtoM30(java.awt.event.ActionEvent event)
  {
    try
    {
      getProgressFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM31(java.awt.event.ActionEvent event)
  {
    try
    {
      getProgressFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM32(java.awt.event.ActionEvent event)
  {
    try
    {
      getDistributionWizardFrame().show();
      getDistributionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM33(java.awt.event.ActionEvent event)
  {
    try
    {
      getDistributionWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private int connEtoM34(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      res=getJFileChooser1().showSaveDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	saveLanLimit(fileName.getPath(),false);
				}
			}
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private int connEtoM35(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	// The dialog is parented to the distribution wizard's content pane, not to its frame as in
    	// the other distribution dialogs.
    	res=getJFileChooser1().showOpenDialog(getDistributionWizardFrameContentPane());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	openLanLimit(fileName.getPath(),false);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Assigns a directory to the selected workstation entry in the distribution list.
   */
  private int connEtoM36(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      // The chooser is shared by every file dialog, so it is switched to directories only for this
      // call and set back to FILES_ONLY on both the normal path and the exception path. Without
      // the reset, later open and save dialogs would offer only directories.
      getJFileChooser1().setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      res=getJFileChooser1().showDialog(getDistributionWizardFrame(),resldpcus.getString("LDPCUS1"));
      if (res==JFileChooser.APPROVE_OPTION) {
            java.io.File fileName=getJFileChooser1().getSelectedFile();
            // An index of -1 means no entry is selected. In that case the chosen directory is
            // discarded.
            if (getDistributionWizardList2().getSelectedIndex()!=-1) {
            	String ws=(String)getDistributionWizardList2().getSelectedValue();
            	// replace any path already attached to the workstation entry
            	if (ws.indexOf("Path:")!=-1)
            		ws=ws.substring(0,ws.indexOf("Path:"));
            	ws=ws+"    Path: "+fileName.getPath();
            	int index=getDistributionWizardList2().getSelectedIndex();
            	// The change is written into the backing vector at the same index. setListData is
            	// then called so the list repaints with the new text.
            	getDistributionWorkstations().setElementAt(ws,index);
            	getDistributionWizardList2().setListData(getDistributionWorkstations());
            }
			}
      getJFileChooser1().setFileSelectionMode(JFileChooser.FILES_ONLY);
    } catch (Throwable e) { getJFileChooser1().setFileSelectionMode(JFileChooser.FILES_ONLY);handleException(e); }
    return res;
  }

  private int connEtoM37(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      res=getJFileChooser1().showSaveDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				// Saves only a file named exactly "DISTRIB.SPC", matched case-sensitively. Any
				// other approved name writes nothing.
				if (fileNameString.equals("DISTRIB.SPC")) {
	        	saveDistrib(fileName.getPath());
				}
			}
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private int connEtoM38(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("DISTRIB.SPC")) { 
	        	openDistrib(fileName.getPath());
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

}
