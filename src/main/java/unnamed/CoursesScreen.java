/*
 * Builds a scrolling screen of image rows, bulleted text rows and three bordered two-column boxes
 * of wrapped paragraph lines, and reacts to one menu command and two link rows. The constructor
 * creates and styles every component and fills the boxes, which includes putting the phone and
 * site links at the end of the campus box. initLayout must then run to add the components to the
 * screen in order and to give the two links their icons, borders and listener. onCommand opens a
 * course list form as a child of this screen. onSelect opens a call screen for the phone row, or
 * passes the site address to the platform for the site row.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Font;

import midlet.UniMidlet;

public final class CoursesScreen extends BaseScreen {
   /**
    * The only menu item this screen adds; onCommand matches it by reference, so only this exact
    * instance opens the course list.
    */
   private MenuItem coursesCommand;
   /**
    * The four image-only rows (banner, side, study and campus photos) are created without text and
    * receive their picture in the constructor's try block, or none if loading fails.
    */
   private ListItem bannerPhoto;
   /**
    * The ten text rows declared from here through complementItem all receive the shared bullet
    * image; validityItem and materialTitle get none.
    */
   private ListItem examLocationItem;
   private ListItem methodItem;
   private ListItem teachersItem;
   private ListItem scheduleItem;
   private ListItem supportItem;
   private ListItem diplomaItem;
   private ListItem entryItem;
   private ListItem sidePhoto;
   private ListItem undergradCountItem;
   private ListItem postgradCountItem;
   private ListItem complementItem;
   private ListItem validityItem;
   private ListItem studyPhoto;
   private ListItem materialTitle;
   private ListItem campusPhoto;
   /**
    * Each box uses a two-column ColumnLayout and is filled in the constructor with one row per
    * wrapped line of its paragraph.
    */
   private ComponentList diplomaList;
   private ComponentList materialList;
   private ComponentList campusList;
   /**
    * Added to the campus box after the address lines; selecting it opens a CallScreen.
    */
   private TextItem phoneLink;
   /**
    * Selecting it sends the site address to the platform and then shows the main menu.
    */
   private TextItem siteLink;

   /**
    * Creates, styles and fills every component, but adds only the menu item to the screen itself;
    * the components are added later by initLayout.
    */
   public CoursesScreen() {
      this.coursesCommand = new MenuItem("Cursos");
      this.bannerPhoto = new ListItem();
      this.examLocationItem = new ListItem("Locais de prova em todo o país");
      this.methodItem = new ListItem("Método de ensino eficiente");
      this.teachersItem = new ListItem("Professores especialistas, mestres e doutores");
      this.scheduleItem = new ListItem("Liberdade de horário e local para estudar");
      this.supportItem = new ListItem("Monitoria por telefone e internet");
      this.diplomaItem = new ListItem("Diploma de graduação a partir de 2 anos");
      this.entryItem = new ListItem("Ingresso sem vestibular");
      this.sidePhoto = new ListItem();
      this.undergradCountItem = new ListItem("20 cursos de graduação a distância");
      this.postgradCountItem = new ListItem("13 cursos de pós-graduação a distância");
      this.complementItem = new ListItem("3 cursos de complementação");
      this.validityItem = new ListItem("Diploma válido em todo o Brasil");
      this.diplomaList = new ComponentList(new ColumnLayout(2));
      this.studyPhoto = new ListItem();
      this.materialTitle = new ListItem("MATERIAL DIDÁTICO");
      this.materialList = new ComponentList(new ColumnLayout(2));
      this.campusPhoto = new ListItem();
      this.campusList = new ComponentList(new ColumnLayout(2));
      this.phoneLink = new TextItem("(00)5555-0100");
      this.siteLink = new TextItem("www.campus.example");
      this.addMenuItem(this.coursesCommand);

      // All five loads run before any setImage call, so one failed load skips the remaining loads
      // and every assignment: if the third image is missing, even the already loaded banner and
      // bullet are never set. The IOException is only printed and construction continues with rows
      // that have no image.
      try {
         ImageLoader bulletImage = ImageLoader.load("/res/figura5.jpg");
         // scale receives the screen width less 10, for example 230 on a 240-pixel-wide screen;
         // only the banner and side images are scaled, while the study and campus images keep
         // their loaded size.
         ImageLoader bannerImage = ImageLoader.load("/res/figura1.jpg").scale(this.getScreenWidth() - 10);
         ImageLoader sideImage = ImageLoader.load("/res/figura2.jpg").scale(this.getScreenWidth() - 10);
         ImageLoader studyImage = ImageLoader.load("/res/figura3.jpg");
         ImageLoader campusImage = ImageLoader.load("/res/figura4.jpg");
         // The same bullet object is handed to all ten bulleted rows.
         this.examLocationItem.setImage(bulletImage);
         this.methodItem.setImage(bulletImage);
         this.teachersItem.setImage(bulletImage);
         this.scheduleItem.setImage(bulletImage);
         this.supportItem.setImage(bulletImage);
         this.diplomaItem.setImage(bulletImage);
         this.entryItem.setImage(bulletImage);
         this.undergradCountItem.setImage(bulletImage);
         this.postgradCountItem.setImage(bulletImage);
         this.complementItem.setImage(bulletImage);
         // These four rows carry no text, so the image is their whole content.
         this.bannerPhoto.setImage(bannerImage);
         this.sidePhoto.setImage(sideImage);
         this.studyPhoto.setImage(studyImage);
         this.campusPhoto.setImage(campusImage);
      } catch (IOException e) {
         // Printing is the only handling; no replacement image is assigned.
         e.printStackTrace();
      }

      // Each text item is made focusable with padding (1, 3) in both states. The focused font is
      // built from the normal style's font, so both states use the same font.
      this.examLocationItem.setFocusable(true);
      this.examLocationItem.getNormalStyle().setPadding(1, 3);
      this.examLocationItem.getFocusedStyle().setPadding(1, 3);
      this.examLocationItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.examLocationItem.getNormalStyle().getFont().getFace(),
                              this.examLocationItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      // The focused font is built after the normal font was already replaced, so it reads the
      // small font; face and style did not change, so the result matches the normal font. The same
      // two-step pattern repeats for every bullet row below.
      this.examLocationItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.examLocationItem.getNormalStyle().getFont().getFace(),
                              this.examLocationItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.methodItem.setFocusable(true);
      this.methodItem.getNormalStyle().setPadding(1, 3);
      this.methodItem.getFocusedStyle().setPadding(1, 3);
      this.methodItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.methodItem.getNormalStyle().getFont().getFace(),
                              this.methodItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.methodItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.methodItem.getNormalStyle().getFont().getFace(),
                              this.methodItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.teachersItem.setFocusable(true);
      this.teachersItem.getNormalStyle().setPadding(1, 3);
      this.teachersItem.getFocusedStyle().setPadding(1, 3);
      this.teachersItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.teachersItem.getNormalStyle().getFont().getFace(),
                              this.teachersItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.teachersItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.teachersItem.getNormalStyle().getFont().getFace(),
                              this.teachersItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.scheduleItem.setFocusable(true);
      this.scheduleItem.getNormalStyle().setPadding(1, 3);
      this.scheduleItem.getFocusedStyle().setPadding(1, 3);
      this.scheduleItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.scheduleItem.getNormalStyle().getFont().getFace(),
                              this.scheduleItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.scheduleItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.scheduleItem.getNormalStyle().getFont().getFace(),
                              this.scheduleItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.supportItem.setFocusable(true);
      this.supportItem.getNormalStyle().setPadding(1, 3);
      this.supportItem.getFocusedStyle().setPadding(1, 3);
      this.supportItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.supportItem.getNormalStyle().getFont().getFace(),
                              this.supportItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.supportItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.supportItem.getNormalStyle().getFont().getFace(),
                              this.supportItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.diplomaItem.setFocusable(true);
      this.diplomaItem.getNormalStyle().setPadding(1, 3);
      this.diplomaItem.getFocusedStyle().setPadding(1, 3);
      this.diplomaItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.diplomaItem.getNormalStyle().getFont().getFace(),
                              this.diplomaItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.diplomaItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.diplomaItem.getNormalStyle().getFont().getFace(),
                              this.diplomaItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.entryItem.setFocusable(true);
      this.entryItem.getNormalStyle().setPadding(1, 3);
      this.entryItem.getFocusedStyle().setPadding(1, 3);
      this.entryItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.entryItem.getNormalStyle().getFont().getFace(),
                              this.entryItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.entryItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.entryItem.getNormalStyle().getFont().getFace(),
                              this.entryItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.undergradCountItem.setFocusable(true);
      this.undergradCountItem.getNormalStyle().setPadding(1, 3);
      this.undergradCountItem.getFocusedStyle().setPadding(1, 3);
      this.undergradCountItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.undergradCountItem.getNormalStyle().getFont().getFace(),
                              this.undergradCountItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.undergradCountItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.undergradCountItem.getNormalStyle().getFont().getFace(),
                              this.undergradCountItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.postgradCountItem.setFocusable(true);
      this.postgradCountItem.getNormalStyle().setPadding(1, 3);
      this.postgradCountItem.getFocusedStyle().setPadding(1, 3);
      this.postgradCountItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.postgradCountItem.getNormalStyle().getFont().getFace(),
                              this.postgradCountItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.postgradCountItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.postgradCountItem.getNormalStyle().getFont().getFace(),
                              this.postgradCountItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.complementItem.setFocusable(true);
      this.complementItem.getNormalStyle().setPadding(1, 3);
      this.complementItem.getFocusedStyle().setPadding(1, 3);
      this.complementItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(
                              this.complementItem.getNormalStyle().getFont().getFace(),
                              this.complementItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      this.complementItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(
                              this.complementItem.getNormalStyle().getFont().getFace(),
                              this.complementItem.getNormalStyle().getFont().getStyle(),
                              Font.SIZE_SMALL
                      )
              );
      // validityItem and materialTitle get the same focus and padding setup as the bullet rows,
      // though neither received an image in the try block above.
      this.validityItem.setFocusable(true);
      this.validityItem.getNormalStyle().setPadding(1, 3);
      this.validityItem.getFocusedStyle().setPadding(1, 3);
      // validityItem and materialTitle use a different font argument pattern from the items above:
      // the face, bold, and the size.
      this.validityItem
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(this.validityItem.getNormalStyle().getFont().getFace(), Font.STYLE_BOLD, this.validityItem.getNormalStyle().getFont().getSize())
              );
      // The size comes from the normal font after it was already made bold, so it is still the
      // original size and both states match.
      this.validityItem
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(this.validityItem.getNormalStyle().getFont().getFace(), Font.STYLE_BOLD, this.validityItem.getNormalStyle().getFont().getSize())
              );
      // materialTitle is the heading that initLayout places directly above materialList.
      this.materialTitle.setFocusable(true);
      this.materialTitle.getNormalStyle().setPadding(1, 3);
      this.materialTitle.getFocusedStyle().setPadding(1, 3);
      this.materialTitle
              .getNormalStyle()
              .setFont(
                      BorderFactory.create(this.materialTitle.getNormalStyle().getFont().getFace(), Font.STYLE_BOLD, this.materialTitle.getNormalStyle().getFont().getSize())
              );
      this.materialTitle
              .getFocusedStyle()
              .setFont(
                      BorderFactory.create(this.materialTitle.getNormalStyle().getFont().getFace(), Font.STYLE_BOLD, this.materialTitle.getNormalStyle().getFont().getSize())
              );
      // The three boxes share these margins and this border, and only their normal style is
      // changed.
      this.diplomaList.getNormalStyle().setMargin(2, 2, 8, 8);
      this.diplomaList.getNormalStyle().setBorder(ColorFactory.create(1, 16702399));
      // The paragraph is split by TextWrapper.wrap, using the line length that
      // GameClient.findLengthFor returns for the screen width; each element of the returned Vector
      // becomes one row.
      Vector diplomaLines = TextWrapper.wrap(
              "Os diplomas obtidos pelos alunos de nossos cursos superiores são reconhecidos pelo MEC e válidos em todo o território nacional. Veja mais detalhes na página do Campus Virtual.",
              GameClient.findLengthFor(this.getScreenWidth())
      );
      // The count is read once before the loop; an empty Vector gives a box with no text rows, and
      // a three-line Vector gives three rows in the same order.
      int diplomaCount = diplomaLines.size();

      // Each wrapped line is its own focusable row with the bullet rows' padding and small font,
      // so focus can step through the paragraph line by line.
      for (int i = 0; i < diplomaCount; i++) {
         ListItem item = new ListItem(diplomaLines.elementAt(i).toString());
         item.setFocusable(true);
         item.getNormalStyle().setPadding(1, 3);
         item.getFocusedStyle().setPadding(1, 3);
         item.getNormalStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         item.getFocusedStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         this.diplomaList.add(item);
      }

      // Same setup as diplomaList: margins, border, then one styled row per wrapped line.
      this.materialList.getNormalStyle().setMargin(2, 2, 8, 8);
      this.materialList.getNormalStyle().setBorder(ColorFactory.create(1, 16702399));
      Vector materialLines = TextWrapper.wrap(
              "Todo o material didático dos cursos é produzido por uma equipe de professores, e designers. No início do semestre, você recebe em sua casa um livro para cada disciplina.",
              GameClient.findLengthFor(this.getScreenWidth())
      );
      int materialCount = materialLines.size();

      for (int i = 0; i < materialCount; i++) {
         ListItem item = new ListItem(materialLines.elementAt(i).toString());
         item.setFocusable(true);
         item.getNormalStyle().setPadding(1, 3);
         item.getFocusedStyle().setPadding(1, 3);
         item.getNormalStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         item.getFocusedStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         this.materialList.add(item);
      }

      this.campusList.getNormalStyle().setMargin(2, 2, 8, 8);
      this.campusList.getNormalStyle().setBorder(ColorFactory.create(1, 16702399));
      // This text already contains newline characters; it is passed to TextWrapper.wrap unchanged,
      // with the same screen-derived line length as the other two boxes.
      Vector campusLines = TextWrapper.wrap(
              "Campus Virtual - Avenida Exemplo, nº 100\nCidade Universitária Exemplo - Cidade Exemplo – XX - Brasil\nCEP 00000-000", GameClient.findLengthFor(this.getScreenWidth())
      );
      int campusCount = campusLines.size();

      for (int i = 0; i < campusCount; i++) {
         ListItem item = new ListItem(campusLines.elementAt(i).toString());
         item.setFocusable(true);
         item.getNormalStyle().setPadding(1, 3);
         item.getFocusedStyle().setPadding(1, 3);
         item.getNormalStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         item.getFocusedStyle().setFont(BorderFactory.create(item.getNormalStyle().getFont().getFace(), item.getNormalStyle().getFont().getStyle(), Font.SIZE_SMALL));
         this.campusList.add(item);
      }

      // Both links are added after the wrapped address lines, so they close the campus box.
      // initLayout sets their styles and icons later.
      this.campusList.add(this.phoneLink);
      // siteLink follows phoneLink, so it is the final row of the campus box.
      this.campusList.add(this.siteLink);
   }

   /**
    * Must run after the constructor, which builds everything added here. The components go in this
    * order: banner, seven bullet rows, side photo, three course-count rows, validity line, diploma
    * box, study photo, material heading and box, campus photo and campus box.
    */
   public final void initLayout() {
      this.addComponent(this.bannerPhoto);
      this.addComponent(this.examLocationItem);
      this.addComponent(this.methodItem);
      this.addComponent(this.teachersItem);
      this.addComponent(this.scheduleItem);
      this.addComponent(this.supportItem);
      this.addComponent(this.diplomaItem);
      this.addComponent(this.entryItem);
      this.addComponent(this.sidePhoto);
      this.addComponent(this.undergradCountItem);
      this.addComponent(this.postgradCountItem);
      this.addComponent(this.complementItem);
      this.addComponent(this.validityItem);
      this.addComponent(this.diplomaList);
      this.addComponent(this.studyPhoto);
      this.addComponent(this.materialTitle);
      this.addComponent(this.materialList);
      this.addComponent(this.campusPhoto);
      // campusList already holds the phone and site links from the constructor, so they come with
      // it even though their styling happens only below.
      this.addComponent(this.campusList);
      // onSelect tells the two links apart by comparing the event source with these fields.
      this.siteLink.setListener(this);
      // Only the site link gets extra spacing, 10; both links get the same bevel border in both
      // states.
      this.siteLink.setSpacing(10);
      this.siteLink.getNormalStyle().setBorder(ColorFactory.createBevel(7, 7, 0));
      this.siteLink.getFocusedStyle().setBorder(ColorFactory.createBevel(7, 7, 0));

      // A failed icon load is only printed; the listener is already set, so the link still reacts
      // to selection.
      try {
         this.siteLink.setImage(ImageLoader.load("/res/html.png"));
      } catch (IOException e) {
         e.printStackTrace();
      }

      // The face and size of both phone fonts come from this normal style.
      Style phoneStyle = this.phoneLink.getNormalStyle();

      // The IOException is caught here, so the font, border and listener steps below still run
      // when the icon is missing.
      try {
         this.phoneLink.setImage(ImageLoader.load("/res/tele1.png"));
      } catch (IOException e) {
         e.printStackTrace();
      }

      // STYLE_BOLD | STYLE_UNDERLINED combines the two style flags, while face and size are read
      // from phoneStyle, which was captured before any font change.
      this.phoneLink.getNormalStyle().setFont(BorderFactory.create(phoneStyle.getFont().getFace(), Font.STYLE_BOLD | Font.STYLE_UNDERLINED, phoneStyle.getFont().getSize()));
      this.phoneLink.getFocusedStyle().setFont(BorderFactory.create(phoneStyle.getFont().getFace(), Font.STYLE_BOLD | Font.STYLE_UNDERLINED, phoneStyle.getFont().getSize()));
      this.phoneLink.getNormalStyle().setBorder(ColorFactory.createBevel(7, 7, 0));
      this.phoneLink.getFocusedStyle().setBorder(ColorFactory.createBevel(7, 7, 0));
      this.phoneLink.setListener(this);
   }

   /**
    * Only coursesCommand is handled here; any other menu item goes to the base screen.
    */
   protected final void onCommand(MenuItem item) {
      if (item == this.coursesCommand) {
         // A fresh CourseListForm is created on every selection, with this screen set as its
         // parent before it is shown.
         CourseListForm coursesForm = new CourseListForm();
         coursesForm.setParentScreen(this).show();
      } else {
         super.onCommand(item);
      }
   }

   /**
    * Only the two link rows are handled; events from any other source do nothing.
    */
   public final void onSelect(CommandEvent event) {
      if (event.getSource() == this.phoneLink) {
         // A new CallScreen is created each time, with this screen as its parent.
         CallScreen callScreen = new CallScreen();
         callScreen.setParentScreen(this).show();
      } else if (event.getSource() == this.siteLink) {
         try {
            // The address is fixed. If platformRequest throws, control jumps to a catch block, so
            // showMainMenu runs only after a request that returns normally.
            UniMidlet.getInstance().platformRequest("http://www.campus.example");
            UniMidlet.showMainMenu();
         } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
