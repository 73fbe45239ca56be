/*
 * Shows an error with a title, a message caption and one menu item labelled with the body text,
 * which acts as back. Depending on phrases found in the message, it adds one of two extras. For
 * four known errors it adds a help image in the South region, and selecting that image opens a FAQ
 * screen with steps for that error. For messages asking about SMS it adds a send menu item that
 * starts SendDataThread.
 */
package unnamed;

import java.io.IOException;

public final class ErrorForm extends BaseScreen
{
    private MenuItem button;
    private MenuItem sendSmsButton = new MenuItem("Enviar");
    private String title;
    private String message;
    private String body;
    private TextItem helpImage = new TextItem();
    
    public ErrorForm(String title, String message, String body)
    {
        this.title = title;
        this.message = message;
        this.body = body;
    }

    public final void initLayout()
    {
        // The title goes to the centre panel and the message to the caption built below.
        getCenterPanel().setText(title);

        Caption c = new Caption(message);

        c.getStyle().setForegroundColor(0xFF);
        c.getFocusedStyle().setForegroundColor(0xFF);

        c.setWrapped(false);
        c.setCentered(true);
        c.setScrollable(true);
        c.setEditable(false);
        
		setLayout(new BorderLayout());

		prepare();
		// Any commands present at this point are cleared. The menu then holds button and, for SMS
		// messages only, sendSmsButton.
		removeAllCommands();

        button = new MenuItem(body);

        addMenuItem(button);
        addToRegion("Center", c);
        
        // Matching is by substring of the message text. These four phrases must stay in step with
        // the branches in onSelect, or the help image appears but selecting it does
        // nothing.
        if (message.indexOf("Login e/ou senha inválidos") != -1 || message.indexOf("A versão deste aplicativo está desatualizada!") != -1 || message.indexOf("Ocorreu um erro ao conectar") != -1 || message.indexOf("Código da licença inválido") != -1)
        {
        	try
            {
        		helpImage.setImage(ImageLoader.load("/res/bt_ajuda.png"));
                helpImage.setSelectedImage(ImageLoader.load("/res/bt_ajuda2.png"));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        	
        	//  setting padding for item
    		int padding = 3;
            
            // rest is the screen width minus the image width and a 10 px allowance, and d is half
            // of that. For example, a 240 px screen with a 60 px image gives rest 170 and d 85. An
            // image wider than the screen minus 10 makes d negative.
            int rest = getWidth() - helpImage.getPreferredSize().getWidth() - 10;
    		int d = rest / 2;
    		
    		helpImage.getStyle().setPadding(padding, d);     
    		helpImage.getStyle().setPadding(1, d);
    		
            // The focused style repeats the same two padding calls, so the image does not move
            // when it gains focus.
            helpImage.getFocusedStyle().setPadding(padding, d);     
    		helpImage.getFocusedStyle().setPadding(1, d);
    		
        	helpImage.setAlignment(4);
        	
            // Only the help image registers this form as its listener, so onSelect runs only for
            // the four help messages.
            helpImage.setListener(this);        	

            addToRegion("South", helpImage);
        }        
        else if (message.indexOf("por SMS?") != -1 || message.indexOf("via SMS?") != -1)
        {
            addMenuItem(sendSmsButton);
        }
        
        Component comp = getContentList().get(getContentList().size() - 1);
        comp.setNextFocus(comp);
    }

    protected final void onCommand(MenuItem sender)
    {
        if (sender == button)
        {
        	// Routed through the base handler with the back command, so it behaves like pressing
        	// back.
        	super.onCommand(getBackCommand());
        }
        else if (sendSmsButton == sender)
        {
            // Each press starts a new SendDataThread for this form, so repeated presses start more
            // than one.
            new SendDataThread(this).start();
        }
    }

    public final void onSelect(CommandEvent e)
    {
    	// Tests the same phrases in the same order as initLayout, and the first match wins. Each
    	// branch opens a MessageScreen titled FAQ with a Voltar button and this form as its
    	// parent. The local message declared in each branch hides the field, but the conditions
    	// read the field.
    	if (message.indexOf("Login e/ou senha inválidos") != -1)
    	{
    		String message = "Usuário e/ou senha inválidos(s)\n\n Procedimento:\n\n 1 - Verifique se digitou corretamente seu usuário e senha.\n\n 2 - Corrija se foram digitados caracteres não convencionais, ex.: @ # % &.\n\n 3 - Entre em contato com a gerência para confirmar seus dados, e ver se seu login está ativo no sistema. ";
            
            MessageScreen ms = new MessageScreen("FAQ", message, "Voltar");
            
            ms.setParentScreen(this).show();
    	}
    	else if (message.indexOf("A versão deste aplicativo está desatualizada!") != -1)
    	{
    		String message = "A versão deste aplicativo está desatualizada\n\n Procedimento:\n\n 1 - Remova esta versão do aplicativo em seu celular, acione sua gerência para saber o endereço para baixar a versão mais atualizada. \n\n 2 - Após obter o endereço, entre no navegador de internet do seu aparelho, digite o endereço e aguarde a instalação.";
            
            MessageScreen ms = new MessageScreen("FAQ", message, "Voltar");
            
            ms.setParentScreen(this).show();
    	}
    	else if (message.indexOf("Ocorreu um erro ao conectar") != -1)
    	{
    		String message = "Houve um problema na sua conexão de dados.\n\n Procedimento:\n\n 1 - Certifique-se de que seu celular está em área de cobertura e se o nível de sinal da operadora está bom e tente novamente.\n\n 2 - Tente rever sua configuração de pacote de dados, entrando em opções como \"Configurações\", \"Acesso WEB\", \"Configuração de conexão móvel\", \"Internet\", \"Pacote de dados\", no seu aparelho celular e configure seu ponto de acesso (APN) segundo os dados da sua operadora.\n\n 3 - Desligue seu aparelho, retire a bateria e chip durante 10 segundos. Ponha-a e tente conectar-se novamente.\n\n 4 - Em seu computador, vá no link http://www.exemplo.example/ open.php?pk=33&id_ses=4 para conferir mais detalhadamente como reconfigurar sua conexão de dados.\n\n 5 - Acione o Suporte Exemplo através do seguintes meios: E-mail: suporte@exemplo.example ou pelo Skype: suporteexemplo.";          
            
            MessageScreen ms = new MessageScreen("FAQ", message, "Voltar");
            
            ms.setParentScreen(this).show();
    	}
    	else if (message.indexOf("Código da licença inválido") != -1)
    	{
    		String message = "Código de Licença inválido!\n\n Procedimento:\n\n 1 - Entre em contato com a sua gerência solicitando a liberação do seu código de licença";
            
            MessageScreen ms = new MessageScreen("FAQ", message, "Voltar");
            
            ms.setParentScreen(this).show();    		
    	}
    }
}
