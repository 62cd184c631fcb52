/*
 * Supplies a Swing tree cell renderer that keeps the default label and selection look but replaces
 * the node icon based on the start of each node's label. Icons are loaded once per renderer
 * instance from image resources beside the class. Each paint call then picks one icon by testing
 * the label against a fixed series of prefixes.
 */
package com.ibm.landp.ehcedit;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CSARenderer extends DefaultTreeCellRenderer {
	ImageIcon WorkgroupIcon = new ImageIcon(getClass().getResource("workgroup.gif"));
	ImageIcon WorkstationIcon = new ImageIcon(getClass().getResource("workstation.gif"));
	ImageIcon ClientIcon = new ImageIcon(getClass().getResource("client.gif"));
	ImageIcon KeyIcon;
	ImageIcon ServerIcon = new ImageIcon(getClass().getResource("server.gif"));
	ImageIcon VectorListIcon = new ImageIcon(getClass().getResource("parlist.gif"));
	ImageIcon VectorIcon ;
	ImageIcon ParameterIcon = new ImageIcon(getClass().getResource("par.gif"));
	ImageIcon SessionIcon;
	ImageIcon WorkgroupModelIcon;
	ImageIcon WorkstationModelIcon;
	ImageIcon ServerModelIcon;
	
	public CSARenderer() {
		// VectorIcon and KeyIcon load the same image file, so vector and KEY nodes look alike.
		VectorIcon = new ImageIcon(getClass().getResource("commonpar.gif"));
		KeyIcon = new ImageIcon(getClass().getResource("commonpar.gif"));
		SessionIcon = new ImageIcon(getClass().getResource("session.gif"));
		WorkgroupModelIcon = new ImageIcon(getClass().getResource("workgroupmodel.gif"));
		WorkstationModelIcon = new ImageIcon(getClass().getResource("workstationmodel.gif"));
		ServerModelIcon = new ImageIcon(getClass().getResource("servermodel.gif"));
		
	}


	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
	     boolean hasFocus) {
	  
	 // The superclass call sets the text, the colours and the default leaf or folder icon first. A
	 // label that matches no prefix below keeps that default icon.
	 super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	 DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
	 // Every node must be a DefaultMutableTreeNode holding a String user object, or these casts
	 // throw ClassCastException. A null user object makes startsWith throw NullPointerException.
	 String nodeInfo=(String)node.getUserObject();

	 if (nodeInfo.startsWith("Workgroup")) {
			setIcon(WorkgroupIcon);
		}
	 if (nodeInfo.startsWith("Workstation")) {
		 setIcon(WorkstationIcon);
	 }
	 if (nodeInfo.startsWith("Client")) {
		 setIcon(ClientIcon);
	 }
	 if (nodeInfo.startsWith("Server")) {
		 setIcon(ServerIcon);
	 } 
	 if (nodeInfo.startsWith("Vector")) {
		 setIcon(VectorIcon);
	 }
	 if (nodeInfo.startsWith("KEY")) {
		 setIcon(KeyIcon);
	 } 
	 if (nodeInfo.startsWith("Common Vector List")) {
			setIcon(VectorListIcon);
	 }
	 if (nodeInfo.startsWith("Parameter")) {
		 setIcon(ParameterIcon);
	 }
	 if (nodeInfo.startsWith("Session")) {
		 setIcon(SessionIcon);
	 }
	 // The tests are independent ifs, so a later match overrides an earlier one. For example,
	 // "Workgroup Model 1" first gets WorkgroupIcon and then WorkgroupModelIcon. The model checks
	 // must therefore stay after the plain ones.
	 if (nodeInfo.startsWith("Workgroup Model")) {
		 setIcon(WorkgroupModelIcon);
	 } 
	 if (nodeInfo.startsWith("Workstation Model")) {
		 setIcon(WorkstationModelIcon);
	 } 
	 if (nodeInfo.startsWith("Server Model")) {
		 setIcon(ServerModelIcon);
	 }
	 return this;
	}
}
