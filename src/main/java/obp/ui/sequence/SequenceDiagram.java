/*
 * Builds and refreshes the diagram for a sequence. build adds one element for each visible message
 * and each horizontal line, then puts one life line element per life line at the front of the
 * element list. Vertical positions come from item orders as y = 100 + order * 20. updateAll reads
 * life line x positions back from their elements and passes them to the message and horizontal
 * line elements.
 */
package obp.ui.sequence;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;

public class SequenceDiagram extends Diagram<Sequence> {

	public static final RGB defaultBackGroundRgb = new RGB(255, 251, 246);

	public SequenceDiagram() {
	}

	public SequenceDiagram(Sequence model) {
		setModel(model);
	}

	public void build() {
		clearElements();
		if (model != null) {
			boolean hasLines = model.getLineCount() > 0;
			// When life lines exist, the extremes start from sentinels and are narrowed to the
			// visible lines; with no lines the span defaults to 20 to 300.
			float minX = hasLines ? Float.MAX_VALUE : 20;
			float maxX = hasLines ? Float.MIN_VALUE : 300;
			for (LifeLine line : model.getLifeLineList()) {
				if (line.isVisible()) {
					float x = line.getX();
					if (x > maxX)
						maxX = x;
					if (x < minX)
						minX = x;
				}
			}
			float initial = 100;
			float delta = 20;
			int maxOrder = 0;
			for (SequenceItem item : model.getItemList()) {
				if (item instanceof Message) {
					Message message = (Message) item;
					if (isVisible(message)) {
						float[] sourcePoint = null;
						if (message.getSource() != null) {
							// A source order of 3 gives y = 100 + 3 * 20 = 160.
							sourcePoint = new float[] {
									message.getSource().getX(),
									initial + message.getSourceOrder() * delta };
						}
						float[] targetPoint = null;
						if (message.getTarget() != null) {
							targetPoint = new float[] {
									message.getTarget().getX(),
									initial + message.getTargetOrder() * delta };
						}
						// maxOrder tracks the deepest slot used, which sets the life line length
						// below.
						maxOrder = Math.max(message.getSourceOrder(), maxOrder);
						maxOrder = Math.max(message.getTargetOrder(), maxOrder);
						MessageElement element = new MessageElement(message,
								sourcePoint, targetPoint);
						addElement(element);
					}
					continue;
				}
				if (item instanceof HorizontalLine) {
					HorizontalLine horizontalLine = (HorizontalLine) item;
					float y = initial + horizontalLine.getOrder() * delta;
					// The rule extends 50 beyond the outermost visible life lines; lines at 100
					// and 400 give a rule from 50 to 450.
					float[] sourcePoint = new float[] { minX - 50, y };
					float[] targetPoint = new float[] { maxX + 50, y };
					maxOrder = Math.max(horizontalLine.getOrder(), maxOrder);
					HorizontalLineElement element = new HorizontalLineElement(
							horizontalLine, sourcePoint, targetPoint);
					addElement(element);
				}
			}
			for (LifeLine line : model.getLifeLineList()) {
				// Visible lines cover every slot up to maxOrder, so maxOrder 4 gives 100 + 20 * 5
				// = 200; hidden lines get height 0 but still get an element.
				float height = line.isVisible() ? initial + delta
						* (maxOrder + 1) : 0;
				LifeLineElement element = new LifeLineElement(line, new float[] {
						line.getX(), 50 }, 100, height);
				// Inserting at index 0 places the life lines ahead of the message and rule
				// elements in the element list.
				addElement(0, element);
			}
		}
		invalidateBounds();
	}

	/**
	 * A message with one null end is visible when its other end is visible; at least one end must
	 * be non-null.
	 */
	private boolean isVisible(Message message) {
		LifeLine source = message.getSource();
		LifeLine target = message.getTarget();
		if (target == null) {
			return source.isVisible();
		}
		if (source == null) {
			return target.isVisible();
		}
		return source.isVisible() && target.isVisible();
	}

	public void updateAll(DiagramContext context) {
		boolean hasLines = model.getLineCount() > 0;
		float minX = hasLines ? Float.MAX_VALUE : 20;
		float maxX = hasLines ? Float.MIN_VALUE : 300;
		for (LifeLine line : model.getLifeLineList()) {
			if (line.isVisible()) {
				// Requires that build already created an element for every visible life line,
				// since the x comes from that element rather than the model.
				LifeLineElement element = (LifeLineElement) findElement(
						LifeLineElement.class, line);
				float x = element.getX();
				if (x > maxX)
					maxX = x;
				if (x < minX)
					minX = x;
			}
		}
		for (Element element : getElements()) {
			// The exact class comparison means subclasses of these element types are not updated
			// here.
			if (element.getClass() == MessageElement.class) {
				((MessageElement) element).update(context);
			}
			if (element.getClass() == HorizontalLineElement.class) {
				((HorizontalLineElement) element).update(context, minX, maxX);
			}
		}
	}

	@Override
	public Color getBackground(DiagramContext context) {
		return context.getResources().getColor(defaultBackGroundRgb);
	}

}
