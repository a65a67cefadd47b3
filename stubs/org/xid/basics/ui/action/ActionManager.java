// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.xid.basics.ui.field.Field;

/** Buttons and menu items of a field's actions; runs them with the field's executer. */
public class ActionManager {
	private final Field field;
	private final Map<Button, Action> buttons = new LinkedHashMap<Button, Action>();

	public ActionManager(Field field) {
		this.field = field;
	}

	/** Runs the action, then revalidates the whole field tree (enables, markers). */
	public void execute(Action action) {
		field.getActionExecuter().executeAction(action);
		Field root = field;
		while (root.getParent() != null)
			root = root.getParent();
		root.validate();
	}

	/** One button per action styled for bars; separators become lines. */
	public Composite createButtonBar(Composite parent, int orientation, List<Action> actions) {
		Composite bar = new Composite(parent, SWT.NONE);
		RowLayout layout = new RowLayout(orientation);
		layout.fill = true;
		layout.marginTop = layout.marginBottom = layout.marginLeft = layout.marginRight = 0;
		bar.setLayout(layout);
		for (final Action action : actions) {
			if ((action.getStyle() & Action.BUTTON) == 0)
				continue;
			if ((action.getStyle() & Action.SEPARATOR) != 0) {
				Label line = new Label(bar, SWT.SEPARATOR | (orientation == SWT.VERTICAL ? SWT.HORIZONTAL : SWT.VERTICAL));
				line.setLayoutData(new RowData(2, 2));
				continue;
			}
			final Button button = new Button(bar, (action.getStyle() & Action.CHECK) != 0 ? SWT.TOGGLE : SWT.PUSH);
			if (action.getLabel() != null)
				button.setText(action.getLabel());
			if (action.getImage() != null)
				button.setImage(action.getImage());
			button.addListener(SWT.Selection, e -> execute(action));
			buttons.put(button, action);
		}
		refresh();
		return bar;
	}

	public void refresh() {
		for (Map.Entry<Button, Action> entry : new ArrayList<Map.Entry<Button, Action>>(buttons.entrySet())) {
			Button button = entry.getKey();
			if (button.isDisposed()) {
				buttons.remove(button);
				continue;
			}
			button.setEnabled(field.isEnable() && entry.getValue().getVisibility() == 1);
			if ((entry.getValue().getStyle() & Action.CHECK) != 0)
				button.setSelection(entry.getValue().getState());
		}
	}

	/** Refills the menu with the actions having one of the style bits (0: all), each time it shows. */
	public void attachMenu(final Menu menu, final List<Action> actions, final int style) {
		menu.addListener(SWT.Show, e -> {
			for (MenuItem item : menu.getItems())
				item.dispose();
			fillMenu(menu, actions.toArray(new Action[actions.size()]), style);
		});
	}

	public void fillMenu(Menu menu, Action[] actions, int style) {
		for (final Action action : actions) {
			if (style != 0 && (action.getStyle() & style) == 0)
				continue;
			if ((action.getStyle() & Action.SEPARATOR) != 0) {
				new MenuItem(menu, SWT.SEPARATOR);
				continue;
			}
			int visibility = action.getVisibility();
			if (action.getActions().length > 0) {
				MenuItem item = new MenuItem(menu, SWT.CASCADE);
				item.setText(action.getLabel());
				Menu subMenu = new Menu(item);
				item.setMenu(subMenu);
				attachMenu(subMenu, Arrays.asList(action.getActions()), 0);
				continue;
			}
			MenuItem item = new MenuItem(menu, (action.getStyle() & Action.CHECK) != 0 ? SWT.CHECK : SWT.PUSH);
			if (action.getLabel() != null)
				item.setText(action.getLabel());
			if (action.getImage() != null)
				item.setImage(action.getImage());
			item.setEnabled(visibility == 1);
			item.setSelection(action.getState());
			item.addListener(SWT.Selection, e -> execute(action));
		}
	}
}
