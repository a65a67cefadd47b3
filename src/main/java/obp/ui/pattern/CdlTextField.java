/*
 * Edits CDL source text in a styled text widget and parses it lazily into a CDL unit plus a
 * diagnostic. When the user types, the modify listener stores the text through setValue with type
 * 1, which leaves the widget alone. Calls to the public setValue use type 2, which also pushes the
 * text into the widget. Every value change clears the cached parse, and the next getDiagnostic or
 * getUnit call parses again and caches the result until the value changes.
 */
package obp.ui.pattern;

import obp.cdl.CDLUnit;
import obp.util.CDLUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.ui.field.AbstractField;

public class CdlTextField extends AbstractField {
  
	private StyledText textWidget;
  private String value;
  private boolean validated = false;
  private Diagnostic diagnostic = null;
  private CDLUnit unit = null;

  public CdlTextField() {
    super(null, 2);
  }
  
  @Override
  public void createWidget(Composite parent) {
    super.createWidget(parent);
    createLabel(parent);
    createInfo(parent);
    createText(parent);
    createButtonBar(parent);
  }
  
  protected void createText(Composite parent) {
  
	  textWidget = new StyledText(parent, textStyle());
    attachFieldToWidget(textWidget);
    textWidget.setEnabled(isEnable());
    createMenu(textWidget);
    if (value != null)
    	textWidget.setText(value);
    textWidget.addModifyListener(new ModifyListener() {
      public void modifyText(ModifyEvent e) {
        String newText = textWidget.getText();
        // An emptied widget maps to null, so clearing the text matches an unset value and does not
        // count as a change.
        newText = newText.length()>0 ? newText : null;
        if (getValue() == null ? newText != null : !getValue().equals(newText))
          setValue(newText, 1);
      }
    });
    
    // Compute grid data
    GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    data.minimumWidth = 200;
    data.minimumHeight = 80;
    data.horizontalSpan = fieldHorizontalSpan();
    data.verticalSpan = 1;
    textWidget.setLayoutData(data);
    fireWidgetCreation(textWidget);
  }
  
  protected int textStyle() {
    int style = SWT.BORDER | SWT.LEFT | SWT.V_SCROLL
        | SWT.H_SCROLL;
    return style;
  }

  public boolean activate() {
    return this.textWidget != null ? this.textWidget.setFocus() : false;
  }
  
  public boolean grabExcessVerticalSpace() {
    return true;
  }
  
  public String getValue() {
    return value;
  }
  
  protected void setValue(String value, int type) {
    String oldValue = this.value;
    this.value = value;
    this.validated = false;
    this.unit = null;
    // Type 1 means the change came from the widget itself, so writing the text back is skipped;
    // otherwise setText would run the modify listener again.
    if (textWidget != null && type != 1
        && !textWidget.getText().equals(value==null ? "" : value))
      textWidget.setText(value==null ? "" : value);
    notificationSupport.fireValueNotification(type, "value", value, oldValue);
  }

  /**
   * Update the text field value.
   */
  public void setValue(String value) {
    setValue(value, 2);
  }
  
  public Diagnostic getDiagnostic() {
    if (validated)
      return diagnostic;
    diagnostic = null;
    unit = null;
    // A null or blank value leaves both unit and diagnostic null, so blank input counts as valid
    // with no unit.
    if (value != null && value.trim().length()>0) {
      try {
        unit = CDLUtil.readCDLAndResolveReferences(value);
      }
      catch (Throwable e) {
        // Any Throwable from parsing, not only exceptions, becomes a level 2 diagnostic, and the
        // unit stays null.
        diagnostic = new Diagnostic.Stub(2, DiagnosticUtil.createMessage(e));
      }
    }
    validated = true;
    return diagnostic;
  }
  
  public CDLUnit getUnit() {
    // Runs the parse first, so the unit returned always matches the current value.
    getDiagnostic();
    return unit;
  }
}
