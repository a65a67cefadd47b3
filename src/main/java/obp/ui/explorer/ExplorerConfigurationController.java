/*
 * Edits an ExplorerConfiguration: the choice of exploration algorithm class, a context-directed
 * flag and a memory limit string. refreshFields copies the subject's values into the fields, and
 * updateSubject writes back only the field that changed. A validator checks the memory limit
 * against patterns held by ExplorerConfiguration.
 */
package obp.ui.explorer;

import java.util.Arrays;

import obp.explorer.ExplorerConfiguration;
import obp.explorer.runtime.core.AbstractExplorer;
import obp.explorer.runtime.core.BFSExplorer;
import obp.explorer.runtime.core.DFSExplorer;
import obp.explorer.runtime.core.PastFreeZeContextDrivenExplorer;

import org.xid.basics.error.Validator;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.CheckboxField;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

public class ExplorerConfigurationController extends Controller<ExplorerConfiguration>{
	private TextField memoryLimitField;
	private ChoiceField<Class<? extends AbstractExplorer>> explorerClassField;
	private CheckboxField contextDirectedField;
	private CompositeField compositeField;
	
	@Override
	public CompositeField createFields() {
		// Lists explorer classes by their simple class names.
		explorerClassField=new ChoiceField<Class<? extends AbstractExplorer>>("Exploration algorithm",2){
			@Override
			public String getText(Class<? extends AbstractExplorer> element) {
				return element.getSimpleName();
			}
		};
		contextDirectedField = new CheckboxField("PastFree[ze] reachability");
		contextDirectedField.setTooltip("use the context-directed reachability analysis algorithm, instead of the classical BFS");
		memoryLimitField=new TextField("Memory Limit");
		memoryLimitField.setTooltip("Memory limit for exploration, in percentage of total memory or fixed (3000m). Default is 100% (can't be less than 128m)." );
		// A null limit is accepted; otherwise the text must match either the percentage pattern or
		// the heap option pattern of ExplorerConfiguration.
		memoryLimitField.setValidator(new Validator.Stub<String>(2, "Invalid memory limit."){
			@Override
			public boolean isValid(String value) {
				if (value==null)
					return true;
				if (ExplorerConfiguration.percentagePattern.matcher(value).matches())
					return true;
				return ExplorerConfiguration.heapOptionPattern.matcher(value).matches();
			}
		});
		compositeField = new CompositeField("Explorer",explorerClassField,memoryLimitField);
		return compositeField;
	}

	@Override
	public void refreshFields() {
		if (getSubject()==null){
			compositeField.setEnable(false);
		}else{
			// The choice range is set to the three explorer classes on every refresh, before the
			// subject's current class is selected.
			explorerClassField
				.setRange(Arrays.asList(BFSExplorer.class,
										DFSExplorer.class,
										PastFreeZeContextDrivenExplorer.class));
			explorerClassField.setValue(getSubject().getExplorerClass());
			contextDirectedField .setValue(getSubject().isContextDirected());
			memoryLimitField.setValue(getSubject().getMemoryLimit());
			compositeField.setEnable(true);
		}
	}


	@Override
	public boolean updateSubject(Field field) {
		// Each branch copies one field's value into the matching subject setter; a field that
		// matches none changes nothing.
		if (field==contextDirectedField){
			getSubject().setContextDirected(contextDirectedField.getValue());
		}
		if (field==explorerClassField){
			getSubject().setExplorerClass(explorerClassField.getValue());
		}
		if (field == memoryLimitField){
			getSubject().setMemoryLimit(memoryLimitField.getValue());
		}
		return false;
	}
}
