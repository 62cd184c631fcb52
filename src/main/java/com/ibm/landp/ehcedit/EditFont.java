/*
 * Runs a font dialog whose three lists (family names from the local graphics environment, three
 * styles, seven sizes) fill text fields and redraw a sample label as rows are picked, while OK and
 * Cancel settle the name, style and size read back through getFontName, getStyle and getFontSize.
 * initialize calls initLists first, so the static names array is filled before getFontList reads
 * it, then builds the absolutely placed content pane, then wires listeners. One shared handler
 * routes each event by its source to a connEto* wrapper, and each wrapper sends any Throwable to
 * handleException. Cancel restores the snapshot kept in the old* fields.
 */
package com.ibm.landp.ehcedit;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal font picker with family, style and size lists. OK commits the choice; Cancel puts back the
 * values held at construction. Every constructor builds the contents.
 */
public class EditFont extends JDialog
{
    /**
     * Family names from the last initLists call, or null if that lookup threw.
     */
    private String[] fontNames = null;
    private JButton ivjCancelButton = null;
    private JPanel ivjFontDialogContentPane = null;
    private JLabel ivjFontLabel = null;
    private JList ivjFontList = null;
    private JTextField ivjFontSizeField = null;
    private JLabel ivjFontSizeLabel = null;
    private JList ivjFontSizeList = null;
    private JScrollPane ivjFontSizeScrollPane = null;
    private JTextField ivjFontStyleField = null;
    private JLabel ivjFontStyleLabel = null;
    private JList ivjFontStyleList = null;
    private JTextField ivjFontTextField = null;
    private JScrollPane ivjJScrollPane1 = null;
    private JScrollPane ivjJScrollPane11 = null;
    private JButton ivjOKButton = null;
    private JLabel ivjSampleLabel = null;
    /**
     * The current choice: OK overwrites these from the controls, Cancel restores them from the
     * old* fields, and the style list handler changes style during preview.
     */
    private int style = Font.PLAIN;
    private int size = 12;
    private String name = "Dialog";
    protected static float nameCount = 0;
    /**
     * Shared by every instance: each initLists call replaces it, and getFontList builds its model
     * from whatever it holds at that moment.
     */
    protected static String[] names;
    protected static Font[] fonts;
    /**
     * Only the first letter of each entry is read to pick the style constant, so the entries must
     * start with distinct letters among P, B and I.
     */
    private String[] styleNames = { "Plain", "Bold", "Italic" };
    /**
     * Order matters: oKButton_ActionPerformed maps the selected index 0..6 to 8..20 by position,
     * not by parsing these strings.
     */
    private String[] sizes = { "8", "10", "12", "14", "16", "18", "20" };

    /**
     * A single instance is registered on both buttons and all three lists in initConnections.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    private JLabel ivjSampleLabelText = null;

    /**
     * Dispatches by comparing the event source with the cached components; this works because each
     * getter returns the same instance after its first call.
     */
    class IvjEventHandler implements ActionListener, ListSelectionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() == EditFont.this.getCancelButton()) 
                connEtoM1(e);
            if (e.getSource() == EditFont.this.getOKButton()) 
                connEtoC1(e);
        }
        public void valueChanged(ListSelectionEvent e)
        {
            if (e.getSource() == EditFont.this.getFontList()) 
                connEtoC2();
            if (e.getSource() == EditFont.this.getFontStyleList()) 
                connEtoC3();
            if (e.getSource() == EditFont.this.getFontSizeList()) 
                connEtoC4();
        }
    };

    /**
     * Field initializers run in textual order, so this takes the name already set above
     * ("Dialog"); the three-argument constructor overwrites it.
     */
    private String oldName = name;

    private int oldSize = size;

    private int oldStyle = Font.PLAIN;

public EditFont()
{
    super();
    initialize();
}

/**
 * These constructors pass their arguments to super and then build the contents.
 */
public EditFont(Dialog owner)
{
    super(owner);
    initialize();
}

public EditFont(Dialog owner, String title)
{
    super(owner, title);
    initialize();
}

public EditFont(Dialog owner, String title, boolean modal)
{
    super(owner, title, modal);
    initialize();
}

public EditFont(Dialog owner, boolean modal)
{
    super(owner, modal);
    initialize();
}

public EditFont(Frame owner)
{
    super(owner);
    initialize();
}

public EditFont(Frame owner, String title)
{
    super(owner, title);
    initialize();
}

public EditFont(Frame owner, String title, boolean modal)
{
    super(owner, title, modal);
    initialize();
}

public EditFont(Frame owner, boolean modal)
{
    super(owner, modal);
    initialize();
}

/**
 * Seeds both the current and the snapshot values, so Cancel returns these arguments; the lists and
 * text fields are not preselected from them.
 */
public EditFont(String fontName, int fontStyle, int fontPoint)
{
    super();

    name = fontName;
    style = fontStyle;
    size = fontPoint;
    oldName = name;
    oldStyle = style;
    oldSize = size;
    initialize();
}

private void connEtoC1(ActionEvent arg1)
{
    try
    {
        this.oKButton_ActionPerformed(arg1);
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connEtoC2()
{
    try
    {
        this.fontList_ListSelectionEvents();
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connEtoC3()
{
    try
    {
        this.fontStyleList_ListSelectionEvents();
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connEtoC4()
{
    try
    {
        this.fontSizeList_ListSelectionEvents();
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

/**
 * Cancel: puts back the snapshot before closing, so the getters return the old values once the
 * dialog is gone.
 */
private void connEtoM1(ActionEvent arg1)
{
    try
    {
        name = oldName;
        style = oldStyle;
        size = oldSize;
        dispose();
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP1SetTarget()
{
    try
    {
        // Setting the list as the viewport view moves it from the content pane, where
        // getFontDialogContentPane added it, into this scroll pane, because an AWT component has
        // only one parent at a time.
        getJScrollPane1().setViewportView(getFontList());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP2SetTarget()
{
    try
    {
        getJScrollPane11().setViewportView(getFontStyleList());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP3SetTarget()
{
    try
    {
        getFontSizeScrollPane().setViewportView(getFontSizeList());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP4SetTarget()
{
    try
    {
        // Ties the label to its text field for accessibility and mnemonic focus; the other two
        // setters do the same for style and size.
        getFontLabel().setLabelFor(getFontTextField());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP5SetTarget()
{
    try
    {
        getFontStyleLabel().setLabelFor(getFontStyleField());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

private void connPtoP6SetTarget()
{
    try
    {
        getFontSizeLabel().setLabelFor(getFontSizeField());
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

/**
 * Copies the selected family into the text field and redraws the sample with the current style and
 * the size list's selection. If no size is selected yet, parseInt gets null and throws; connEtoC2
 * catches it, so the field updates but the sample keeps its old font.
 */
public void fontList_ListSelectionEvents()
{
    getFontTextField().setText((String) getFontList().getSelectedValue());
    getSampleLabelText().setFont(new Font(getFontTextField().getText(), style, java.lang.Integer.parseInt((String) getFontSizeList().getSelectedValue())));
}

/**
 * The preview size is read from the list, not from the size field this method just filled.
 */
public void fontSizeList_ListSelectionEvents()
{
    getFontSizeField().setText((String) getFontSizeList().getSelectedValue());
    getSampleLabelText().setFont(new Font(getFontTextField().getText(), style, java.lang.Integer.parseInt((String) getFontSizeList().getSelectedValue())));
}

/**
 * Sets style already during preview, and OK later recomputes it from the same field. If the
 * selection is cleared, the field becomes empty, charAt(0) throws, and connEtoC3 absorbs the
 * exception.
 */
public void fontStyleList_ListSelectionEvents()
{
    getFontStyleField().setText((String) getFontStyleList().getSelectedValue());
    switch (getFontStyleField().getText().charAt(0))
    {
        case 'B':
        {
            style = Font.BOLD;
            break;
        }
        case 'I':
        {
            style = Font.ITALIC;
            break;
        }
        case 'P':
        {
            style = Font.PLAIN;
            break;
        }
        default:
            break;
    }
    getSampleLabelText().setFont(new Font(getFontTextField().getText(), style, java.lang.Integer.parseInt((String) getFontSizeList().getSelectedValue())));
}

/**
 * Creates the button once and caches it; if construction throws, handleException drops the error
 * and this returns null. The bounds are absolute because the content pane has no layout manager.
 */
private JButton getCancelButton()
{
	if (ivjCancelButton == null)
	{
		try
		{
			ivjCancelButton = new javax.swing.JButton();
			ivjCancelButton.setName("CancelButton");
			ivjCancelButton.setText("Cancel");
			ivjCancelButton.setBounds(313, 223, 85, 25);
			// user code begin {1}
			ivjCancelButton.getAccessibleContext().setAccessibleName("Cancel");
			ivjCancelButton.getAccessibleContext().setAccessibleDescription("Cancel");
			// user code end
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjCancelButton;
}

/**
 * Built once with a null layout, so each child's setBounds fixes its place, and the name passed to
 * add is ignored as a constraint. The lists added here are later moved into scroll panes by
 * initConnections.
 */
private JPanel getFontDialogContentPane()
{
    if (ivjFontDialogContentPane == null)
    {
        try
        {
            ivjFontDialogContentPane = new javax.swing.JPanel();
            ivjFontDialogContentPane.setName("FontDialogContentPane");
            ivjFontDialogContentPane.setLayout(null);
            // The field is already assigned, so the recursive getter returns this same panel
            // rather than building another.
            getFontDialogContentPane().add(getFontList(), getFontList().getName());
            getFontDialogContentPane().add(getFontStyleList(), getFontStyleList().getName());
            getFontDialogContentPane().add(getFontSizeList(), getFontSizeList().getName());
            getFontDialogContentPane().add(getFontLabel(), getFontLabel().getName());
            getFontDialogContentPane().add(getFontStyleLabel(), getFontStyleLabel().getName());
            getFontDialogContentPane().add(getFontSizeLabel(), getFontSizeLabel().getName());
            getFontDialogContentPane().add(getFontTextField(), getFontTextField().getName());
            getFontDialogContentPane().add(getFontStyleField(), getFontStyleField().getName());
            getFontDialogContentPane().add(getFontSizeField(), getFontSizeField().getName());
            getFontDialogContentPane().add(getOKButton(), getOKButton().getName());
            getFontDialogContentPane().add(getCancelButton(), getCancelButton().getName());
            getFontDialogContentPane().add(getJScrollPane1(), getJScrollPane1().getName());
            getFontDialogContentPane().add(getJScrollPane11(), getJScrollPane11().getName());
            getFontDialogContentPane().add(getFontSizeScrollPane(), getFontSizeScrollPane().getName());
            getFontDialogContentPane().add(getSampleLabel(), getSampleLabel().getName());
            getFontDialogContentPane().add(getSampleLabelText(), getSampleLabelText().getName());
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontDialogContentPane;
}

private JLabel getFontLabel()
{
    if (ivjFontLabel == null)
    {
        try
        {
            ivjFontLabel = new javax.swing.JLabel();
            ivjFontLabel.setName("FontLabel");
            ivjFontLabel.setText("Font:");
            ivjFontLabel.setBounds(22, 15, 45, 14);
            // user code begin {1}
			ivjFontLabel.getAccessibleContext().setAccessibleName("Font");
			ivjFontLabel.getAccessibleContext().setAccessibleDescription("Font");
            // user code end
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontLabel;
}

/**
 * Reads the static names array, so initLists must run before the first call; initialize keeps that
 * order.
 */
private JList getFontList()
{
	if (ivjFontList == null)
	{
		try
		{
			ivjFontList = new JList<String>(names);
			ivjFontList.setName("FontList");
			ivjFontList.setBounds(22, 64, 125, 149);
			ivjFontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFontList;
}

/**
 * Returns the value committed by OK or restored by Cancel, or the starting value if neither button
 * was used.
 */
public String getFontName()
{
    return name;
}

public int getFontSize()
{
    return size;
}

private JTextField getFontSizeField()
{
    if (ivjFontSizeField == null)
    {
        try
        {
            ivjFontSizeField = new javax.swing.JTextField();
            ivjFontSizeField.setName("FontSizeField");
            ivjFontSizeField.setBounds(316, 35, 85, 20);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontSizeField;
}

private JLabel getFontSizeLabel()
{
    if (ivjFontSizeLabel == null)
    {
        try
        {
            ivjFontSizeLabel = new javax.swing.JLabel();
            ivjFontSizeLabel.setName("FontSizeLabel");
            ivjFontSizeLabel.setText("Size:");
            ivjFontSizeLabel.setBounds(316, 14, 45, 14);
            // user code begin {1}
			ivjFontSizeLabel.getAccessibleContext().setAccessibleName("Size:");
			ivjFontSizeLabel.getAccessibleContext().setAccessibleDescription("Size:");
            // user code end
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontSizeLabel;
}

/**
 * The default selection mode allows several rows; getSelectedValue then returns the one with the
 * lowest index.
 */
private JList getFontSizeList()
{
    if (ivjFontSizeList == null)
    {
        try
        {
            ivjFontSizeList = new JList<String>(sizes);
            ivjFontSizeList.setName("FontSizeList");
            ivjFontSizeList.setBounds(316, 64, 85, 149);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontSizeList;
}

private JScrollPane getFontSizeScrollPane()
{
	if (ivjFontSizeScrollPane == null)
	{
		try
		{
			ivjFontSizeScrollPane = new javax.swing.JScrollPane();
			ivjFontSizeScrollPane.setName("FontSizeScrollPane");
			ivjFontSizeScrollPane.setBounds(316, 64, 85, 150);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFontSizeScrollPane;
}

private JTextField getFontStyleField()
{
    if (ivjFontStyleField == null)
    {
        try
        {
            ivjFontStyleField = new javax.swing.JTextField();
            ivjFontStyleField.setName("FontStyleField");
            ivjFontStyleField.setBounds(169, 35, 125, 20);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontStyleField;
}

private JLabel getFontStyleLabel()
{
    if (ivjFontStyleLabel == null)
    {
        try
        {
            ivjFontStyleLabel = new javax.swing.JLabel();
            ivjFontStyleLabel.setName("FontStyleLabel");
            ivjFontStyleLabel.setText("Font Style:");
            ivjFontStyleLabel.setBounds(169, 15, 59, 14);
            // user code begin {1}
			ivjFontStyleLabel.getAccessibleContext().setAccessibleName("Font Style:");
			ivjFontStyleLabel.getAccessibleContext().setAccessibleDescription("Font Style:");
            // user code end
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontStyleLabel;
}

private JList getFontStyleList()
{
    if (ivjFontStyleList == null)
    {
        try
        {
            ivjFontStyleList = new JList<String>(styleNames);
            ivjFontStyleList.setName("FontStyleList");
            ivjFontStyleList.setBounds(169, 64, 125, 149);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontStyleList;
}

private JTextField getFontTextField()
{
    if (ivjFontTextField == null)
    {
        try
        {
            ivjFontTextField = new javax.swing.JTextField();
            ivjFontTextField.setName("FontTextField");
            ivjFontTextField.setBounds(22, 36, 125, 20);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjFontTextField;
}

private JScrollPane getJScrollPane1()
{
    if (ivjJScrollPane1 == null)
    {
        try
        {
            ivjJScrollPane1 = new javax.swing.JScrollPane();
            ivjJScrollPane1.setName("JScrollPane1");
            ivjJScrollPane1.setBounds(22, 67, 124, 147);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjJScrollPane1;
}

private JScrollPane getJScrollPane11()
{
	if (ivjJScrollPane11 == null)
	{
		try
		{
			ivjJScrollPane11 = new javax.swing.JScrollPane();
			ivjJScrollPane11.setName("JScrollPane11");
			ivjJScrollPane11.setBounds(172, 65, 122, 149);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane11;
}

private JButton getOKButton()
{
	if (ivjOKButton == null)
	{
		try
		{
			ivjOKButton = new javax.swing.JButton();
			ivjOKButton.setName("OKButton");
			ivjOKButton.setText("OK");
			ivjOKButton.setBounds(213, 223, 85, 25);
			// user code begin {1}
			ivjOKButton.getAccessibleContext().setAccessibleName("OK");
			ivjOKButton.getAccessibleContext().setAccessibleDescription("OK");
			// user code end
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjOKButton;
}

private String getOldName()
{
    return oldName;
}

private int getOldSize()
{
    return oldSize;
}

public int getOldStyle()
{
    return oldStyle;
}

private JLabel getSampleLabel()
{
    if (ivjSampleLabel == null)
    {
        try
        {
            ivjSampleLabel = new javax.swing.JLabel();
            ivjSampleLabel.setName("SampleLabel");
            ivjSampleLabel.setText("Sample");
            ivjSampleLabel.setBounds(24, 222, 45, 14);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjSampleLabel;
}

/**
 * Its font is the live preview, changed by the three list handlers and by OK.
 */
private JLabel getSampleLabelText()
{
    if (ivjSampleLabelText == null)
    {
        try
        {
            ivjSampleLabelText = new javax.swing.JLabel();
            ivjSampleLabelText.setName("SampleLabelText");
            ivjSampleLabelText.setText("AaBbXxYyZz");
            ivjSampleLabelText.setBounds(71, 222, 138, 38);
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }
    return ivjSampleLabelText;
}

public int getStyle()
{
    return style;
}

/**
 * The body is empty, so every Throwable routed here from the getters and connEto* wrappers is
 * dropped.
 */
private void handleException(Throwable exception)
{
}

/**
 * Adds listeners first, then nests the lists in scroll panes and links labels to fields. The
 * content pane already exists, so each getter returns the component that is already added.
 */
private void initConnections() throws java.lang.Exception
{
    getCancelButton().addActionListener(ivjEventHandler);
    getOKButton().addActionListener(ivjEventHandler);
    getFontList().addListSelectionListener(ivjEventHandler);
    getFontStyleList().addListSelectionListener(ivjEventHandler);
    getFontSizeList().addListSelectionListener(ivjEventHandler);
    connPtoP1SetTarget();
    connPtoP2SetTarget();
    connPtoP3SetTarget();
    connPtoP4SetTarget();
    connPtoP5SetTarget();
    connPtoP6SetTarget();
}

/**
 * initLists must come before setContentPane because building the pane calls getFontList, which
 * reads names. Closing from the title bar only disposes and skips the Cancel restore, so style
 * keeps whatever the style list last previewed.
 */
private void initialize()
{
    try
    {
        initLists();
        setName("EditFont");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setSize(426, 287);
        setTitle("Font");
        setContentPane(getFontDialogContentPane());
        initConnections();
    }
    catch (Throwable ivjExc)
    {
        handleException(ivjExc);
    }
}

/**
 * Asks the local graphics environment for family names; if that throws, fontNames becomes null and
 * names keeps its previous contents. getAllFonts is called only for its effect; its result is not
 * kept.
 */
public void initLists()
{
    try
    {
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        env.getAllFonts();
        fontNames = env.getAvailableFontFamilyNames();
    }
    catch (Exception ex)
    {
        fontNames = null;
    }

    if (fontNames != null)
    {
        int min = 12; /* Starting font size; cycles from 12 through 22 */
        int incr = 2; /* Define increment point values */

        int i;
        names = fontNames;
        // Local array; the static fonts field is left unchanged
        Font[] fonts = new Font[names.length];
        int z = names.length;
        for (i = 0; i < z; i++)
        {
            try
            {
                fonts[i] = new Font(fontNames[i], Font.PLAIN, min);
            }
            catch (Exception ex)
            {
                fonts[i] = null;
            }
            // Cycles the point size through 12, 14, ..., 22 and back: from 14, (14+2-12)%12+12 =
            // 16; from 22, 12%12+12 = 12.
            min = (min + incr - 12) % 12 + 12;
        }
    }
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args)
{
    try
    {
        /* Create the Center Dialog */
        EditFont aCenterDialog = new EditFont();
        aCenterDialog.setModal(true);
        // Closing this window ends the process, since main opens no other window.
        aCenterDialog.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            };
        });

        aCenterDialog.show();
        Insets insets = aCenterDialog.getInsets();
        // Adds the border insets to the size so the border does not reduce the content area.
        aCenterDialog.setSize(aCenterDialog.getWidth() + insets.left + insets.right, aCenterDialog.getHeight() + insets.top + insets.bottom);
        aCenterDialog.setVisible(true);
    }
    catch (Throwable exception)
    {
        System.err.println("Exception occurred in main() of javax.swing.JDialog");
        exception.printStackTrace(System.out);
    }
}

public void newMethod()
{
}

/**
 * Handles the OK button's action event.
 * @param e java.awt.event.ActionEvent
 */

public void oKButton_ActionPerformed(ActionEvent e)
{
    // An empty style field keeps the current style.
    String styleText = getFontStyleField().getText();
    switch (styleText.isEmpty() ? ' ' : styleText.charAt(0))
    {
        case 'B':
        {
            style = Font.BOLD;
            break;
        }
        case 'I':
        {
            style = Font.ITALIC;
            break;
        }
        case 'P':
        {
            style = Font.PLAIN;
            break;
        }
        default:
            break;
    }
    // The position in the size list decides the size, so index 3 gives 14. With no selection
    // getSelectedIndex returns -1, the default branch runs and the size stays as it was.
    switch (getFontSizeList().getSelectedIndex())
    {
        case 0:
        {
            size = 8;
            break;
        }
        case 1:
        {
            size = 10;
            break;
        }
        case 2:
        {
            size = 12;
            break;
        }
        case 3:
        {
            size = 14;
            break;
        }
        case 4:
        {
            size = 16;
            break;
        }
        case 5:
        {
            size = 18;
            break;
        }
        case 6:
        {
            size = 20;
            break;
        }
        default:
            break;
    }
    // The family comes from the text field, not the list, so text typed there is used as it
    // stands, even if it is empty.
    name = getFontTextField().getText();
    // Applied to the sample before dispose; callers read the result through the getters.
    getSampleLabelText().setFont(new Font(name, style, size));
    this.dispose();

}

/**
 * Changes what Cancel will restore; the current name stays as it is.
 */
public void setOldName(String name)
{
    oldName = name;
}

private void setOldSize(int size)
{
    oldSize = size;
}

public void setOldStyle(int style)
{
    oldStyle = style;
}
}
