package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;

/**
 * A form with the menu header above a content list. The add, clear and setLayout overrides act on
 * the content list, so the constructor uses super to place both containers in the form itself.
 */
public class BaseScreen extends Form implements Focusable {



    // Comando Voltar dessa tela
    private MenuItem backCommand;

    // Tela pai dessa tela - para navegação
    private BaseScreen parent;

    // Ler se a tela esta sendo animada
    private boolean animating = false;


    // aqui estão os paineis do menu
    private ComponentList menuContainer = new ComponentList(new BorderLayout());

    // Lado direito do menu
    private ListItem eastPanel = new ListItem();

    // Lado esquerdo do menu
    private ListItem westPanel = new ListItem();

    // Centro do menu
    private ListItem centerPanel = new ListItem();

    // Parte de baixo do menu
    private ListItem southPanel = new ListItem();

    // Parte de cima do menu
    private TextItem northPanel = new TextItem();

    // Onde a pagina deve ser colocada
    private ComponentList contentList = new ComponentList(new ColumnLayout(2));



    /** Usados na animação circular */
    private short tick;
    private boolean clockwise = true;

    /** Texto exibido no wating */
    private String loadingText = "Carregando...";
    private int loadingWidth = 0;

    /** Ângulos em que se encontram os ponteiros */
    private int minuteAngle = 0;
    private int secondAngle = 0;


    // Construtor


    public BaseScreen() {
        setFocusable(false);
        // Calls super because the setLayout defined here lays out contentList instead.
        super.setLayout(new ColumnLayout(2));

        //Configura o comando Voltar.
        backCommand = new MenuItem("Voltar");
        addMenuItem(backCommand);

        //Configura a Logo
        getLogo().setPreferredSize(new Dimension(getLogo().getPreferredWidth(), 20));
        getLogo().getStyle().setBackgroundType((byte) 6, true);
        getLogo().getStyle().setGradientStartColor(0x5D83);
        getLogo().getStyle().setGradientEndColor(0x82B6);

        try {
            getLogo().setImage(ImageLoader.load("/res/logo.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        getLogo().getStyle().setBackgroundColor(0xFCFDFF);


        //Carrega a imagem de fundo
        try {
            getSoftBarStyle().setBackgroundImage(ImageLoader.load("/res/fundo_menu.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // apara os botões
        for (int i = 0; i < buttonCount(); i++) {
            // Buttons get zero opacity and white text over the background image.
            getButton(i).getStyle().setOpacity(0);
            getButton(i).getStyle().setForegroundColor(0xFFFFFF);
            getButton(i).getStyle().setFont(BorderFactory.create(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        }


        // super.add places the header in the form, while the overridden add would put it in
        // contentList.
        super.add(menuContainer);

        // Configura a opacidade dos paines para 0
        eastPanel.getStyle().setOpacity(0);
        westPanel.getStyle().setOpacity(0);
        centerPanel.getStyle().setOpacity(0);
        northPanel.getStyle().setOpacity(0);
        southPanel.getStyle().setOpacity(0);

        // Configura a opacidade do componente que está em foco para 0
        eastPanel.getFocusedStyle().setOpacity(0);
        westPanel.getFocusedStyle().setOpacity(0);
        centerPanel.getFocusedStyle().setOpacity(0);
        northPanel.getFocusedStyle().setOpacity(0);
        southPanel.getFocusedStyle().setOpacity(0);

        // Margens dos paineis para zero
        eastPanel.getStyle().setMargin(0, 0, 0, 0);
        westPanel.getStyle().setMargin(0, 0, 0, 0);
        centerPanel.getStyle().setMargin(0, 0, 0, 0);
        northPanel.getStyle().setMargin(0, 0, 0, 0);
        southPanel.getStyle().setMargin(0, 0, 0, 0);

        // Espaçamento dos paineis para zero
        eastPanel.getStyle().setPadding(0, 0, 0, 0);
        westPanel.getStyle().setPadding(0, 0, 0, 0);
        centerPanel.getStyle().setPadding(0, 0, 0, 0);
        northPanel.getStyle().setPadding(0, 0, 0, 0);
        southPanel.getStyle().setPadding(0, 0, 0, 0);

        // Configura a marge do componente selecionado
        eastPanel.getFocusedStyle().setMargin(0, 0, 0, 0);
        westPanel.getFocusedStyle().setMargin(0, 0, 0, 0);
        centerPanel.getFocusedStyle().setMargin(0, 0, 0, 0);
        northPanel.getFocusedStyle().setMargin(0, 0, 0, 0);
        southPanel.getFocusedStyle().setMargin(0, 0, 0, 0);

        // Configura o espaçamento do componente selecionado
        eastPanel.getFocusedStyle().setPadding(0, 0, 0, 0);
        westPanel.getFocusedStyle().setPadding(0, 0, 0, 0);
        centerPanel.getFocusedStyle().setPadding(0, 0, 0, 0);
        northPanel.getFocusedStyle().setPadding(0, 0, 0, 0);
        southPanel.getFocusedStyle().setPadding(0, 0, 0, 0);

        // Adiciona os paines
        menuContainer.add("East", eastPanel);
        menuContainer.add("West", westPanel);
        menuContainer.add("Center", centerPanel);
        centerPanel.setAlignment(4);
        menuContainer.add("South", southPanel);
        menuContainer.add("North", northPanel);
        super.add(contentList);


        try{
            menuContainer.getStyle().setBackgroundImage(ImageLoader.load("/res/fundo_menu.png"));
        }catch(IOException expt){
            expt.printStackTrace();
        }

        // Configura o painel que recebe as paginas do menu
        contentList.getStyle().setMargin(0,0,0,0);


        // The south panel is one pixel high.
        southPanel.setPreferredSize(new Dimension(getLogo().getPreferredWidth(), 1));

        // Measured once, so render can centre the loading text without measuring it on each frame.
        loadingWidth = new TextItem(loadingText).getPreferredWidth();

        // Configura a altura do componente que recebe as options.
        if(menuContainer.getPreferredHeight() > 30){
            menuContainer.setPreferredSize(new Dimension(getLogo().getPreferredWidth(), 30));
        }

        getStyle().setBackgroundColor(0xFCFDFF);
        westPanel.getStyle().setForegroundColor(0xFFFFFF);
        centerPanel.getStyle().setForegroundColor(0xFFFFFF);
    }




    /**
     * Recarrega o layout,
     */
    public final void rebuildLayout() {
        // super.clear empties the form itself, whereas the overridden clear only empties
        // contentList.
        super.clear(); // Cai na Página limpa
        super.setLayout(new BorderLayout());

        super.add("North", menuContainer);
        super.add("Center", contentList);
    }

    public void initLayout() {}

    public final void buildLayout() { rebuildLayout(); }

    public final void prepare() { rebuildLayout(); }



    /**
     * Monta o layout da tela ao entrar e a redesenha
     */
    protected final void onEnter() {
        super.onEnter();

        // Runs on every entry, so subclasses add their components again. The add overrides skip
        // components already in contentList.
        initLayout();

        // Redesenha o Componente
        repaint();
    }

    /**
     * Apaga todos os Componentes do container da página
     */
    public final void clear() {
        contentList.clear();
    }

    /**
     * Desenha componentes sobre a tela
     * com o efeito de sobreposição
     */
    public final void render(Event e) {
        super.render(e);

        // RE-DRAW
        if (animating) {
            //Determina o tamanho do círculo que irá representar a contagem
            int circleSide = getWidth() / 10;

            //Determina a posição x do círculo que irá representar a contagem
            int x = (int) ((4.5 * getWidth()) / 10.0);

            //Determina a posição y do círculo que irá representar a contagem
            int y = (getHeight() - circleSide) / 2;


            // Desenha retângulo
            e.setColor(0xFEDBBF);
            // The box covers the middle half of the width and the middle third of the height.
            e.fillRoundRect(getWidth() / 4, (getHeight() / 3), getWidth() / 2, (getHeight() / 3), 10, 10);
            e.setColor(0xCCCCCC);
            e.drawRoundRect(getWidth() / 4, (getHeight() / 3), getWidth() / 2, (getHeight() / 3), 10, 10);

            e.setColor(0x000000);
            // Centred on loadingWidth, shifted 2 pixels right, just below the circle.
            e.drawChars(loadingText.toCharArray(), 0, loadingText.length(), getWidth() / 2 - loadingWidth / 2 + 2, y + circleSide + 3);

            // Renderiza o cículo
            tick = (short) (tick + 5);
            // tick steps by 5. At 100 or more it restarts at 1 and the direction flag flips.
            if (tick >= 100) {
                tick = 1;
                clockwise = !clockwise;
            }

            // Calcula o angulo do segundo 'ponteiro' do relógio.
            secondAngle = (tick * 360) / 100;
            // The minute hand advances 2 degrees per frame, independent of tick.
            minuteAngle += 2;
            e.setColor(0x505050);

            // Desenha as bordas do círculo.
            e.drawArc(x, y, circleSide, circleSide, 0, 360);

            // Desenha o círculo interno
            e.setColor(0xE6F7FF);
            // The inner ring is inset by side/12 and has a diameter of side*6/7.
            e.drawArc(x + (circleSide / 12), y + (circleSide / 12), circleSide * 6 / 7, circleSide * 6 / 7, 0, 360);

            // Ponteiro dos segundos
            e.setColor(0xAAAAAA);
            double x1 = Math.cos(Math.toRadians(secondAngle));
            double y1 = Math.sin(Math.toRadians(secondAngle));
            // The second hand reaches the full radius, side/2. The minute hand below reaches
            // side/4.
            e.drawLine(x + (circleSide / 2), y + (circleSide / 2),
                    x + (circleSide / 2) + (int) (x1 * (circleSide / 2)),
                    y + (circleSide / 2) + (int) (y1 * (circleSide / 2)));

            // Ponteiros dos minutos
            e.setColor(0x808080);
            x1 = Math.cos(Math.toRadians(minuteAngle));
            y1 = Math.sin(Math.toRadians(minuteAngle));
            e.drawLine(x + (circleSide / 2), y + (circleSide / 2),
                    x + (circleSide / 2) + (int) (x1 * (circleSide / 4)),
                    y + (circleSide / 2) + (int) (y1 * (circleSide / 4)));
        }
    }

    public final void setLayout(LayoutBase layout) {
        contentList.setLayout(layout);
    }

    /**
     * @return painel central do menu
     */
    public final ListItem getCenterPanel() {
        return centerPanel;
    }

    public final void add(Component comp) {
        // Components already in contentList are ignored, so repeated initLayout calls add them
        // only once.
        if (contentList.contains(comp) == false)  contentList.add(comp);
    }

    public final void add(Object constraints, Component comp) {

        if (contentList.contains(comp) == false) {
            contentList.add(constraints, comp);
        }
    }

    /**
     * Adiciona um componente na divisão indicada da página
     *
     * @param divisao
     * @param comp
     */
    public final void add(String divisao, Component comp) {
        if (contentList.contains(comp) == false)   contentList.add(divisao, comp);
    }



    public final void addComponent(Component comp) { add(comp); }

    public final void addComponent(String divisao, Component comp) { add(divisao, comp); }

    public final void addToRegion(String divisao, Component comp) { add(divisao, comp); }

    public final MenuItem getBackCommand() {
        return backCommand;
    }

    /**
     * Returns the same command as getBackCommand.
     */
    public final MenuItem getBackCommandAlt() { return backCommand; }


    public final void setBackCommand(MenuItem mi) {
        backCommand = mi;
    }

    public final BaseScreen getParentScreen() {
        return parent;
    }

    public final BaseScreen setParentScreen(BaseScreen sc) {
        // Returns this so the call can be chained.
        parent = sc;

        return this;
    }

    public final BaseScreen setReturnScreen(BaseScreen sc) { return setParentScreen(sc); }

    public void onSelect(CommandEvent e) { }

    protected void onCommand(MenuItem cm) {
        // The parent must have been set through setParentScreen before back is used.
        if (cm == backCommand) {
            // Volta para a tela anterior
            parent.show();
            return;

        } else if (cm == null) {

            // Pare de desenhar a tela de espera
            setAnimating(false);
        }
    }

    //
    // Fluxo de Navegação
    //

    public void show() {
        try {
            // Failures while showing are logged and not rethrown.
            super.show();
        } catch (Exception ok) {
            ok.printStackTrace();
        }
    }


    /**
     * Configura se a tela deve ou não estar em modo de espera
     * @param value
     */
    public final int setAnimating(boolean value) {

        // Each call with true starts a new minimum-priority refresh thread. False only clears the
        // flag that render reads. Always returns 0.
        if ((animating = value) == true) {
            Thread refresher = new RefreshThread(this);
            refresher.setPriority(Thread.MIN_PRIORITY);
            refresher.start();
        }

        return 0;
    }

    /**
     * Static package access to the animating flag.
     */
    final static boolean isAnimating(BaseScreen sc) {
        return sc.animating;
    }



    protected final ComponentList getContentList() {
        return contentList;
    }

}
