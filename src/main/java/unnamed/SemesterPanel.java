/*
 * Builds a screen with a bold header taken from the course-name list, then a two-column container.
 * For each period, the container holds a heading followed by focusable subject items.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class SemesterPanel extends BaseScreen
{
	private int kind;

	private int index;

	public SemesterPanel(int kind, int index)
	{
		this.kind = kind;
		this.index = index;
	}


	public final void initLayout()
	{
		// Each element is itself a Vector of subjects for one period, in period order.
		Vector semestres = GameClient.getSubjectsByPeriod(kind, index);
		Component header = new ListItem(((GameClient.getCourseNames(kind)).elementAt(index)).toString());
		header.getStyle().setBackgroundColor(0xccccff);
		header.getSelectedStyle().setBackgroundColor(0xccccff);
		header.getStyle().setFont(BorderFactory.create(header.getStyle().getFont().getFace(), Font.STYLE_BOLD, header.getStyle().getFont().getSize()));
		header.getSelectedStyle().setFont(BorderFactory.create(header.getStyle().getFont().getFace(), Font.STYLE_BOLD, header.getStyle().getFont().getSize()));
		add(header);
		final Container semesters = new Container(new ColumnLayout(2));
		int nDisciplinas;
		for (int i = 0, semestersSize = semestres.size(); i < semestersSize; i++)
		{
			Vector disciplinas = (Vector)semestres.elementAt(i);
			nDisciplinas = disciplinas.size();
			// Kind 0 labels periods as semesters and any other kind as modules, numbered from 1.
			if (kind == 0)
				header = new ListItem((i + 1) + "\u00ba Semestre");
			else
				header = new ListItem((i + 1) + "\u00ba M\u00f3dulo");
			header.getStyle().setBackgroundColor(0xccffff);
			// These style calls run once per period but set the same values on the shared
			// container each time.
			semesters.getStyle().setMargin(2, 2, 4, 4);
			semesters.getStyle().setBorder(ColorFactory.create(1, 0xfedbbf));
			semesters.add(header);
			for (int j = 0; j < nDisciplinas; j++)
			{
				String d = disciplinas.elementAt(j).toString();
				ListItem discipline = new ListItem(d);
				discipline.setFocusable(true);
				discipline.getStyle().setPadding(1, 3);
				discipline.getSelectedStyle().setPadding(1, 3);
				// Odd-indexed subjects get a grey background, which stripes the list within each
				// period.
				if (j % 2 == 1)
				{
					discipline.getStyle().setBackgroundColor(0xeeeeee);
				}
				semesters.add(discipline);
			}
		}
		add(semesters);
		
		// Pointing the last item's next focus at itself keeps focus there when moving forward from
		// it.
		final int componentCount = semesters.getComponentCount() - 1;
		semesters.getComponent(componentCount).setNextFocus(semesters.getComponent(componentCount));
	}
}
