package unnamed;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Font;

import midlet.UniMidlet;

public final class CourseListForm extends BaseScreen
{
	private Caption titleLabel = new Caption("Campus Online:\nEducação a Distância ");
	private TextItem graduationItem = new TextItem("20 Cursos de Graduação");
	private TextItem postGraduationItem = new TextItem("13 Cursos de Pós-Graduação");
	private ComponentList linksPanel = new ComponentList(new ColumnLayout(2));
	private TextItem siteLink = new TextItem();
	private ComponentList linksBox = new ComponentList(new GridLayout(1, 1));
	
	public final void initLayout()
	{
		addComponent(titleLabel);
		addComponent(graduationItem);
		addComponent(postGraduationItem);
		addComponent(linksBox);
		
		
		int width = getWidth();
        
        // count how many characters fit in the screen width
        TextItem item = new TextItem();
        
        // Grows a run of "2"s until it is at least as wide as the screen, so wrapLength ends one
        // character past what fits. For example, at 8 px per digit on a 176 px screen the loop
        // stops at 22 characters, because 176 is not less than 176.
        String sample = "22222";
        
        item.setText(sample);

        int wrapLength = 5;
        
        while (item.getWidth() < width)
        {
        	sample += "2";
        	item.setText(sample);
        	wrapLength++;
        }
        
        // The wrap limit comes from the digit-width estimate above, not from the width of the
        // actual text.
        Vector texts = TextWrapper.wrap("Mais informações, acesse site:", wrapLength);
        
        // On a repeated entry the panel already holds these lines, so none are added again.
        int size = linksPanel.contains(siteLink) ? 0 : texts.size();
        
        for (int i = 0; i < size; i++)
        {
        	ListItem line = new ListItem(texts.elementAt(i).toString());

        	line.setAlignment(4);

            linksPanel.add(line);
        }
		
		titleLabel.setWrapped(false);
		titleLabel.setEditable(false);		
		titleLabel.getFocusedStyle().setBackground(0xFEDBBF);
		titleLabel.getFocusedStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
		titleLabel.setShadow(false); 		
		// Rebuilds the font in bold, keeping the existing face and size.
		titleLabel.getStyle().setFont(BorderFactory.create(titleLabel.getStyle().getFont().getFace(), Font.STYLE_BOLD, titleLabel.getStyle().getFont().getSize())); 
		titleLabel.getFocusedStyle().setFont(BorderFactory.create(titleLabel.getFocusedStyle().getFont().getFace(), Font.STYLE_BOLD, titleLabel.getFocusedStyle().getFont().getSize())); 
		
		try
        {
            graduationItem.setImage(ImageLoader.load("/res/selec.png"));
            postGraduationItem.setImage(ImageLoader.load("/res/selec.png"));
            siteLink.setImage(ImageLoader.load("/res/menu2.png"));
            siteLink.setSelectedImage(ImageLoader.load("/res/menu22.png"));
        }
        catch (Exception e)
        {
            // The first failed load stops the remaining loads, so later items keep no image.
            e.printStackTrace();
        }  
		
		linksPanel.getStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
		linksPanel.getStyle().setMargin(2, 2, 4, 4);
		graduationItem.setListener(this);
		postGraduationItem.setListener(this);		
		siteLink.setListener(this);
		
        // The contains checks keep a repeated initLayout from adding the panel or the link twice.
        if (linksBox.contains(linksPanel) == false)
        {
        	linksBox.add(linksPanel);
        }

		if (linksPanel.contains(siteLink) == false)
        {
            linksPanel.add(siteLink);
        }
		
		siteLink.setAlignment(4);
		siteLink.getFocusedStyle().setBorder(siteLink.getStyle().getBorder());
		siteLink.getPressedStyle().setBorder(siteLink.getStyle().getBorder());     	

		// The last item in linksBox is linksPanel, so focus starts there.
		Component comp = linksBox.get(linksBox.size() - 1);
        comp.setNextFocus(comp);	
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
		else if (siteLink == e.getSource())
		{
			// If the platform refuses the request, the error is only logged and this screen stays
			// up. The main menu is shown only after the request succeeds.
			try
            {
				UniMidlet.getInstance().platformRequest("http://www.campusonline.example/");
				UniMidlet.showMainMenu();
            }
			catch (ConnectionNotFoundException cnfe)
            {
                cnfe.printStackTrace();
            }
		}
	}
}
