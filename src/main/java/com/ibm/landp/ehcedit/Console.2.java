package com.ibm.landp.ehcedit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class Console extends JFrame {
/**
 * Both roots hold String labels. The add methods cast the user object of each parent they inspect
 * to String, so any parent holding another type throws ClassCastException.
 */
protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");
	protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);
protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");
	protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);

// Routes UI events to the matching connection methods.
class IvjEventHandler implements ActionListener, ItemListener, MouseListener, ChangeListener {
		/**
		 * Every test runs with no else, so a source wired to two branches fires both, in this
		 * order. Delete menu item 1 runs connEtoM7 and then connEtoC21. The copy button runs
		 * connEtoC12 and then connEtoC62. The paste button runs connEtoC14 and then connEtoC63.
		 * Moving these tests changes the order in which those handlers run.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == Console.this.getExitMenuItem()) 
				{connEtoM1(e);}
			if (e.getSource() == Console.this.getToolbarMenuItem()) 
				{connEtoC1(e);}
			if (e.getSource() == Console.this.getStatusbarMenuItem()) 
				{connEtoC2(e);}
			if (e.getSource() == Console.this.getAbout_BoxMenuItem()) 
				{connEtoC3(e);}
			if (e.getSource() == Console.this.getOpenButton()) 
				{connEtoM2(e);}
			if (e.getSource() == Console.this.getOpenMenuItem()) 
				{connEtoM3(e);}
			if (e.getSource() == Console.this.getSaveButton()) 
				{connEtoM4(e);}
			if (e.getSource() == Console.this.getSave_AsMenuItem()) 
				{connEtoM5(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem1()) 
				{connEtoM7(e);}
			if (e.getSource() == Console.this.getCommonVectorButton()) 
				{connEtoM9(e);}
			if (e.getSource() == Console.this.getCommonWizardCancelButton()) 
				{connEtoM11(e);}
			if (e.getSource() == Console.this.getCommonWizardBackButton()) 
				{connEtoC6(e);}
			if (e.getSource() == Console.this.getCommonWizardNextButton()) 
				{connEtoC5(e);}
			if (e.getSource() == Console.this.getCommonWizardFinishButton()) 
				{connEtoC8();}
			if (e.getSource() == Console.this.getCommonOKButton()) 
				{connEtoC9(e);}
			if (e.getSource() == Console.this.getCopyMenuItem()) 
				{connEtoC11(e);}
			if (e.getSource() == Console.this.getPasteMenuItem()) 
				{connEtoC13(e);}
			if (e.getSource() == Console.this.getCopyButton()) 
				{connEtoC12(e);}
			if (e.getSource() == Console.this.getPasteButton()) 
				{connEtoC14(e);}
			if (e.getSource() == Console.this.getWorkgroupButton()) 
				{connEtoM6(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardCancelButton()) 
				{connEtoM8(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardNextButton()) 
				{connEtoC17(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardBackButton()) 
				{connEtoC18(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem1()) 
				{connEtoC21(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardFinishButton()) 
				{connEtoC19(e);}
			if (e.getSource() == Console.this.getWorkstationWizardCancelButton()) 
				{connEtoM10(e);}
			if (e.getSource() == Console.this.getWorkstationButton()) 
				{connEtoM12(e);}
			if (e.getSource() == Console.this.getWorkstationWizardBackButton()) 
				{connEtoC10(e);}
			if (e.getSource() == Console.this.getWorkstationWizardNextButton()) 
				{connEtoC22(e);}
			if (e.getSource() == Console.this.getWorkstationWizardFinishButton()) 
				{connEtoC23(e);}
			if (e.getSource() == Console.this.getServerButton()) 
				{connEtoM13(e);}
			if (e.getSource() == Console.this.getServerWizardCancelButton()) 
				{connEtoM14(e);}
			if (e.getSource() == Console.this.getServerWizardBackButton()) 
				{connEtoC25(e);}
			if (e.getSource() == Console.this.getServerWizardNextButton()) 
				{connEtoC26(e);}
			if (e.getSource() == Console.this.getServerWizardFinishButton()) 
				{connEtoC28(e);}
			if (e.getSource() == Console.this.getCommonMenuItem()) 
				{connEtoM15(e);}
			if (e.getSource() == Console.this.getWorkgroupMenuItem()) 
				{connEtoM16(e);}
			if (e.getSource() == Console.this.getWorkstationMenuItem()) 
				{connEtoM17(e);}
			if (e.getSource() == Console.this.getServerMenuItem()) 
				{connEtoM18(e);}
			if (e.getSource() == Console.this.getSaveMenuItem()) 
				{connEtoM19(e);}
			if (e.getSource() == Console.this.getClientButton()) 
				{connEtoM20(e);}
			if (e.getSource() == Console.this.getClientMenuItem()) 
				{connEtoM21(e);}
			if (e.getSource() == Console.this.getClientWizardCancelButton()) 
				{connEtoM22(e);}
			if (e.getSource() == Console.this.getClientWizardFinishButton()) 
				{connEtoC31(e);}
			if (e.getSource() == Console.this.getClientWizardNextButton()) 
				{connEtoC32(e);}
			if (e.getSource() == Console.this.getClientWizardBackButton()) 
				{connEtoC33(e);}
			if (e.getSource() == Console.this.getWorkgroupOKButton()) 
				{connEtoC29(e);}
			if (e.getSource() == Console.this.getSessionWizardCancelButton()) 
				{connEtoM23(e);}
			if (e.getSource() == Console.this.getSessionWizardFinishButton()) 
				{connEtoC38(e);}
			if (e.getSource() == Console.this.getSessionButton()) 
				{connEtoM24(e);}
			if (e.getSource() == Console.this.getSessionMenuItem()) 
				{connEtoM25(e);}
			if (e.getSource() == Console.this.getValidateMenuItem()) 
				{connEtoM26(e);}
			if (e.getSource() == Console.this.getValidateWizardCancelButton()) 
				{connEtoM27(e);}
			if (e.getSource() == Console.this.getValidateWizardBackButton()) 
				{connEtoC36(e);}
			if (e.getSource() == Console.this.getValidateWizardNextButton()) 
				{connEtoC37(e);}
			if (e.getSource() == Console.this.getValidateWizardFinishButton()) 
				{connEtoC41(e);}
			if (e.getSource() == Console.this.getValidateWizardAddButton()) 
				{connEtoC44(e);}
			if (e.getSource() == Console.this.getValidateWizardDeleteButton()) 
				{connEtoC45(e);}
			if (e.getSource() == Console.this.getValidateWizardSaveListButton()) 
				{connEtoM28(e);}
			if (e.getSource() == Console.this.getValidateWizardLoadListButton()) 
				{connEtoM29(e);}
			if (e.getSource() == Console.this.getProgressCancelButton()) 
				{connEtoM30(e);}
			if (e.getSource() == Console.this.getProgressFinishButton()) 
				{connEtoM31(e);}
			if (e.getSource() == Console.this.getDistributionWizardGenerateButton()) 
				{connEtoC47(e);}
			if (e.getSource() == Console.this.getDistributeMenuItem()) 
				{connEtoM32(e);}
			if (e.getSource() == Console.this.getDistributionWizardBackButton()) 
				{connEtoC48(e);}
			if (e.getSource() == Console.this.getDistributionWizardNextButton()) 
				{connEtoC49(e);}
			if (e.getSource() == Console.this.getDistributionWizardCancelButton()) 
				{connEtoM33(e);}
			if (e.getSource() == Console.this.getDistributionWizardSaveListButton()) 
				{connEtoM34(e);}
			if (e.getSource() == Console.this.getDistributionWizardLoadListButton()) 
				{connEtoM35(e);}
			if (e.getSource() == Console.this.getDistributionWizardAddButton()) 
				{connEtoC51(e);}
			if (e.getSource() == Console.this.getDistributionWizardDeleteButton()) 
				{connEtoC52(e);}
			if (e.getSource() == Console.this.getDistributionWizardGetPathsButton()) 
				{connEtoC53(e);}
			if (e.getSource() == Console.this.getDistributionWizardAddPathButton()) 
				{connEtoM36(e);}
			if (e.getSource() == Console.this.getDistributionWizardDeletePathButton()) 
				{connEtoC54(e);}
			if (e.getSource() == Console.this.getDistributionWizardSavePathListButton()) 
				{connEtoM37(e);}
			if (e.getSource() == Console.this.getDistributionWizardLoadPathListButton()) 
				{connEtoM38(e);}
			if (e.getSource() == Console.this.getDistributionWizardFinishButton()) 
				{connEtoC55(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem()) 
				{connEtoC56(e);}
			if (e.getSource() == Console.this.getCopyMenuItem1()) 
				{connEtoC57(e);}
			if (e.getSource() == Console.this.getPasteMenuItem1()) 
				{connEtoC58(e);}
			if (e.getSource() == Console.this.getCutMenuItem()) 
				{connEtoC59(e);}
			if (e.getSource() == Console.this.getCutMenuItem1()) 
				{connEtoC60(e);}
			if (e.getSource() == Console.this.getCutButton()) 
				{connEtoC61(e);}
			if (e.getSource() == Console.this.getCopyButton()) 
				{connEtoC62(e);}
			if (e.getSource() == Console.this.getPasteButton()) 
				{connEtoC63(e);}
			if (e.getSource() == Console.this.getNewMenuItem()) 
				{connEtoC64(e);}
			if (e.getSource() == Console.this.getServerWizardComboBox3()) 
				{connEtoC65(e);}
			if (e.getSource() == Console.this.getEditFontMenuItem()) 
				{connEtoC66(e);}	
			if (e.getSource() == Console.this.getCommentMenuItem()) 
				{connEtoC67(e);}	
			
		};
		/**
		 * A JComboBox reports both the DESELECTED old item and the SELECTED new one, so each
		 * handler here runs twice for one user change unless it checks getStateChange().
		 */
		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == Console.this.getWorkgroupWizardComboBox1()) 
				{connEtoC20(e);}
			if (e.getSource() == Console.this.getServerWizardComboBox1()) 
				{connEtoC30(e);}
			if (e.getSource() == Console.this.getClientWizardComboBox1()) 
				{connEtoC35(e);}
			if (e.getSource() == Console.this.getSessionWizardComboBox1()) 
				{connEtoC39(e);}
			if (e.getSource() == Console.this.getSessionWizardComboBox2()) 
				{connEtoC40(e);}
			if (e.getSource() == Console.this.getClientWizardComboBox3())
				{connEtoC42(e);}
		};

		public void mouseClicked(MouseEvent e) {
			if (e.getSource() == Console.this.getJTree1()) 
				{connEtoC4(e);}
			if (e.getSource() == Console.this.getJTree2())
				{connEtoC15(e);}
		};

		/**
		 * These empty bodies are required by MouseListener; only clicks on the two trees are acted
		 * on.
		 */
		public void mouseEntered(MouseEvent e) {};

		public void mouseExited(MouseEvent e) {};

		public void mousePressed(MouseEvent e) {};
		public void mouseReleased(MouseEvent e) {};
		/**
		 * Tabbed panes report a tab change here. A check box's ChangeListener also fires on
		 * rollover, press and arm, so connEtoC46 can run several times for a single click, not
		 * only when the selection changes.
		 */
		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == Console.this.getCommonWizardTabbedPane()) 
				{connEtoC7(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardTabbedPane()) 
				{connEtoC16(e);}
			if (e.getSource() == Console.this.getWorkstationWizardTabbedPane()) 
				{connEtoC24(e);}
			if (e.getSource() == Console.this.getServerWizardTabbedPane()) 
				{connEtoC27(e);}
			if (e.getSource() == Console.this.getClientWizardTabbedPane()) 
				{connEtoC34(e);}
			if (e.getSource() == Console.this.getValidateWizardTabbedPane()) 
				{connEtoC43(e);}
			if (e.getSource() == Console.this.getDistributionWizardCheckBox2()) 
				{connEtoC46(e);}
			if (e.getSource() == Console.this.getDistributionWizardTabbedPane()) 
				{connEtoC50(e);}

		};
		
	};
	private JMenuItem ivjEditFontMenuItem = null;

	public Console() {

		super();
		initialize();
	}
	/**
	 * Unlike the no-argument constructor, this one does not run initialize().
	 */
	public Console(String title) {

		super(title);
	}
	/**
	 * Adds child under a node of the common vector tree whose label starts with "Vector K".
	 */
	public DefaultMutableTreeNode addKey(Object child, String parentPath) {
			DefaultMutableTreeNode parent = null;
			TreePath parentNode = getNode(parentPath, commonRootNode);

			// An unresolved path falls back to the root. The guard below rejects the root, so an
			// unknown parentPath always returns null and inserts nothing.
			if (parentNode == null) //root node
				parent = commonRootNode;  
			else
				parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			// The single & evaluates both operands, so the String cast runs even when parent is
			// the root. That is fine only because the root label is a String.
			if (((String) parent.getUserObject()).startsWith("Vector K") & parent != commonRootNode)
				return addObject(getJTree1(), commonTreeModel, commonRootNode, parent, child, true);
			return null;
	};

	/**
	 * Same rule as the path form, but parentNode must be non-null because there is no root
	 * fallback.
	 */
	public DefaultMutableTreeNode addKey(Object child, DefaultMutableTreeNode parentNode) {

			if (((String) parentNode.getUserObject()).startsWith("Vector K") & parentNode != commonRootNode)
				return addObject(getJTree1(), commonTreeModel, commonRootNode, parentNode, child, true);
			return null;
	};

	/** Add child under parentNode, or under aRootNode when parentNode is null. */
	public DefaultMutableTreeNode addObject(JTree aJTree, DefaultTreeModel aTreeModel, DefaultMutableTreeNode aRootNode, DefaultMutableTreeNode parentNode, Object child, 
									 		boolean shouldBeVisible) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

		if (parentNode == null) {
			parentNode = aRootNode;
		}

		// Appending at getChildCount() keeps children in insertion order. insertNodeInto also
		// fires the model event the JTree needs to show the node, which a direct parentNode.add
		// would not do.
		aTreeModel.insertNodeInto(childNode, parentNode, parentNode.getChildCount());

		//Make sure the user can see the lovely new node.
		if (shouldBeVisible) {
			// scrollPathToVisible expands any collapsed ancestors of the new node.
			aJTree.scrollPathToVisible(new TreePath(childNode.getPath()));
		}
		return childNode;
	};
	public DefaultMutableTreeNode addObject(JTree aJTree, DefaultTreeModel aTreeModel, DefaultMutableTreeNode aRootNode, DefaultMutableTreeNode parentNode, Object child, 
			 		boolean shouldBeVisible, boolean shouldBeActive) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

		if (parentNode == null) {
			parentNode = aRootNode;
		}
		aTreeModel.insertNodeInto(childNode, parentNode, parentNode.getChildCount());

		//Make sure the user can see the lovely new node.
		if (shouldBeVisible) {
			aJTree.scrollPathToVisible(new TreePath(childNode.getPath()));
		}
		if (shouldBeActive) {
			// The new node replaces the current selection, so tree selection listeners fire before
			// this method returns.
			aJTree.setSelectionPath(new TreePath(childNode.getPath()));
		}
		return childNode;
	};	
	
	/**
	 * grandParentPath is resolved from the workgroup root, falling back to the root when it is not
	 * found. parentPath is then resolved beneath that node, and its result is dereferenced with no
	 * null check, so a parentPath that is not found throws NullPointerException. Only a parent
	 * labelled "Workstation..." accepts the child. The new node is always scrolled into view and
	 * never selected.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, lanconfRootNode);
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true);
			}
			return null;
	};
	/**
	 * Same two-level lookup on the given tree and model. Visibility is always on; selection
	 * follows shouldBeActive.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath, JTree currentTree, DefaultMutableTreeNode currentTreeRoot, 
												DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, currentTreeRoot);
		if (parentNode == null) //root node
			grandParent = currentTreeRoot;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, true, shouldBeActive);
			}
			return null;
	};	
	
	/**
	 * Same two-level lookup on the workgroup tree, with selection following shouldBeActive.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, lanconfRootNode);
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true, shouldBeActive);
			}
			return null;
	};
	/**
	 * Single-level form: parentPath is resolved from currentTreeRoot, the root itself is refused,
	 * and shouldBeVisible controls scrolling. The new node is never selected.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, JTree currentTree, DefaultMutableTreeNode currentTreeRoot, 
												DefaultTreeModel currentTreeModel, boolean shouldBeVisible) {
	DefaultMutableTreeNode parent = null;
	TreePath parentNode = getNode(parentPath, currentTreeRoot);
	
	
	if (parentNode == null) //root node
		parent = currentTreeRoot;  
	else
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		if (((String) parent.getUserObject()).startsWith("Workstation") & parent != currentTreeRoot)
			return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, shouldBeVisible);
		return null;
};	
	/**
	 * Three-level lookup. greatGrandParentPath is resolved from the root, falling back to the
	 * root. grandparentPath beneath it must be labelled "Workstation...", and parentPath beneath
	 * that must be labelled "Server..." or "Client...". A missing grandparentPath or parentPath
	 * throws NullPointerException; a wrong label returns null.
	 */
	public DefaultMutableTreeNode addSession(Object child, String grandparentPath, String greatGrandParentPath, String parentPath, JTree currentTree, 
													DefaultMutableTreeNode currentTreeRoot, DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
	DefaultMutableTreeNode parent = null;
	DefaultMutableTreeNode grandParent = null;
	TreePath parentNode = getNode(greatGrandParentPath, currentTreeRoot);
		
	if (parentNode == null) //root node
		grandParent = currentTreeRoot;  
	else
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

	parentNode = getNode(grandparentPath, grandParent);
	grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
		if (((String) grandParent.getUserObject()).startsWith("Workstation")){
			parentNode = getNode(parentPath, grandParent);
			parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
			String nodetype = ((String) parent.getUserObject());
			// Only server and client nodes hold sessions; any other child label returns null
			// without inserting.
			if (nodetype.startsWith("Server") || nodetype.startsWith("Client"))
				return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, true, shouldBeActive);
		return null;
		}
	else
		return null;
	
}
	/**
	 * Same three-level rules as above, applied to the workgroup tree with its model and root.
	 */
	public DefaultMutableTreeNode addSession(Object child, String grandparentPath, String greatGrandParentPath, String parentPath, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(greatGrandParentPath, lanconfRootNode);
			
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(grandparentPath, grandParent);
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
			if (((String) grandParent.getUserObject()).startsWith("Workstation")){
				parentNode = getNode(parentPath, grandParent);
				parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
				String nodetype = ((String) parent.getUserObject());
				if (nodetype.startsWith("Server") || nodetype.startsWith("Client"))
					return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true, shouldBeActive);
			return null;
			}
		else
			return null;
		
	}
	/**
	 * Two-level form. parentPath is resolved from the root, falling back to the root, and the node
	 * found by grandparentPath beneath it receives the child. That node must be labelled
	 * "Server..." or "Client..."; no Workstation check is made here. A missing grandparentPath
	 * throws NullPointerException.
	 */
	public DefaultMutableTreeNode addSession(Object child, String parentPath, String grandparentPath, JTree currentTree, 
													DefaultMutableTreeNode currentTreeRoot, DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
	DefaultMutableTreeNode parent = null;
	DefaultMutableTreeNode grandParent = null;
	TreePath parentNode = getNode(parentPath, currentTreeRoot);
		
	if (parentNode == null) //root node
		grandParent = currentTreeRoot;  
	else
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

	parentNode = getNode(grandparentPath, grandParent);
	grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		String nodetype = ((String) grandParent.getUserObject());
		if ((nodetype.startsWith("Server") || nodetype.startsWith("Client")))
			return addObject(currentTree, currentTreeModel, currentTreeRoot, grandParent, child, true, shouldBeActive);
	
	return null;
	
}

} // end class
