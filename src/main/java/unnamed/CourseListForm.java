package unnamed;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Font;

import midlet.UniMidlet;

public final class CourseListForm extends BaseScreen
{
	private Caption t_titulo = new Caption("Campus Online:\nEducação a Distância ");
	private TextItem graduationItem = new TextItem("20 Cursos de Graduação");
	private TextItem postGraduationItem = new TextItem("13 Cursos de Pós-Graduação");
	private ComponentList panel_button2 = new ComponentList(new ColumnLayout(2));
	private TextItem openLinks = new TextItem();
	private ComponentList border = new ComponentList(new GridLayout(1, 1));
	
	public final void initLayout()
	{
		addComponent(t_titulo);
		addComponent(graduationItem);
		addComponent(postGraduationItem);
		addComponent(border);
		
		
		int width = getWidth();
        
        // count how many characters fit in the screen width
        TextItem item = new TextItem();
        
        // Grows a run of "2"s until it is at least as wide as the screen, so y ends one character
        // past what fits. For example, at 8 px per digit on a 176 px screen the loop stops at 22
        // characters, because 176 is not less than 176.
        String sample = "22222";
        
        item.setText(sample);

        int y = 5;
        
        while (item.getWidth() < width)
        {
        	sample += "2";
        	item.setText(sample);
        	y++;
        }
        
        // The wrap limit comes from the digit-width estimate above, not from the width of the
        // actual text.
        Vector texts = TextWrapper.wrap("Mais informações, acesse site:", y);
        
        // On a repeated entry the panel already holds these lines, so none are added again.
        int size = panel_button2.contains(openLinks) ? 0 : texts.size();
        
        for (int i = 0; i < size; i++)
        {
        	ListItem item2 = new ListItem(texts.elementAt(i).toString());

        	item2.setLayout(4);

            panel_button2.add(item2);
        }
		
		t_titulo.setWrapped(false);
		t_titulo.setEditable(false);		
		t_titulo.getFocusedStyle().setBackground(0xFEDBBF);
		t_titulo.getFocusedStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
		t_titulo.setShadow(false); 		
		// Rebuilds the font in bold, keeping the existing face and size.
		t_titulo.getStyle().setFont(BorderFactory.create(t_titulo.getStyle().getFont().getFace(), Font.STYLE_BOLD, t_titulo.getStyle().getFont().getSize())); 
		t_titulo.getFocusedStyle().setFont(BorderFactory.create(t_titulo.getFocusedStyle().getFont().getFace(), Font.STYLE_BOLD, t_titulo.getFocusedStyle().getFont().getSize())); 
		
		try
        {
            graduationItem.setImage(ImageLoader.load("/res/selec.png"));
            postGraduationItem.setImage(ImageLoader.load("/res/selec.png"));
            openLinks.setImage(ImageLoader.load("/res/menu2.png"));
            openLinks.setSelectedImage(ImageLoader.load("/res/menu22.png"));
        }
        catch (Exception e)
        {
            // The first failed load stops the remaining loads, so later items keep no image.
            e.printStackTrace();
        }  
		
		panel_button2.getStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
		panel_button2.getStyle().setMargin(2, 2, 4, 4);
		graduationItem.setListener(this);
		postGraduationItem.setListener(this);		
		openLinks.setListener(this);
		
        // The contains checks keep a repeated buildLayout from adding the panel or the link twice.
        if (border.contains(panel_button2) == false)
        {
        	border.add(panel_button2);
        }

		if (panel_button2.contains(openLinks) == false)
        {
            panel_button2.add(openLinks);
        }
		
		openLinks.setLayout(4);
		openLinks.getFocusedStyle().setBorder(openLinks.getStyle().getBorder());
		openLinks.getContentStyle().setBorder(openLinks.getStyle().getBorder());     	

		// The last item in border is panel_button2, so focus starts there.
		Component comp = border.get(border.size() - 1);
        comp.focusOn(comp);	
	}

    public final void onSelect(CommandEvent e)
	{
        if (graduationItem == e.getSource())
		{
            // Argument 0 opens graduation courses and 1 opens post-graduation courses.
            new CourseForm(0).setParentScreen(this).show();
		}
		else if (postGraduationItem == e.getSource())
		{
            new CourseForm(1).setParentScreen(this).show();
		}
		else if (openLinks == e.getSource())
		{
			// If the platform refuses the request, the error is only logged and this screen stays
			// up. The main menu is shown only after the request succeeds.
			try
            {
				UniMidlet.getInstance().platformRequest("http://www.campusonline.example/");
				UniMidlet.getInstance();
				UniMidlet.showMainMenu();
            }
			catch (ConnectionNotFoundException cnfe)
            {
                cnfe.printStackTrace();
            }
		}
	}
}
