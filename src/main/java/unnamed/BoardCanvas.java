/*
 * Runs an eight-queens puzzle on an 8x8 board of Bounds cells laid out in the constructor, drawn
 * between a logo band at the top and a footer at the bottom. keyReleased moves a focus cursor with
 * the arrow codes. On fire, it toggles a queen on the focused cell if no queen attacks that cell,
 * then rebuilds the attacked flags by calling markLine for every queen kept in marked. A cell's
 * selected flag means it holds a queen and its enabled flag means a queen attacks it; paint picks
 * the queen or mine image from those two flags. Eight queens, or no free unattacked cell left,
 * sets ended, after which fire or the left soft key opens the victory or game-over screen.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import midlet.UniMidlet;

public final class BoardCanvas extends Canvas
{
    /**
     * Column and row of the focused cell; the arrow branches keep them within 0..7 and keep the
     * focused flag of cells[col][row] in step with them.
     */
    private int col =0, row =0;
    
    /**
     * Indexed [x][y], that is [column][row]; each cell's position is relative to the board, so
     * every draw and repaint adds topOffset to its y.
     */
    private Bounds cells[][];
    
    private Image queenImage;
    private Image logoImage;
    private Image mineImage;
    private int cellWidth, cellHeight;
    
    /**
     * One slot per placed queen, filled at the first null slot and cleared on removal, so the
     * attacked flags can be rebuilt from all remaining queens after any change.
     */
    private Bounds marked[] = new Bounds[8];

    /**
     * Number of queens on the board; reaching 8 ends the game as a win.
     */
    private int queenCount = 0;
    
    private int marginX = 10, marginY = 3;
    
    private int topOffset;
    private int logoX, logoY;
    
    private boolean ended = false;
    
    private String endMessage = "Fim de Jogo!";
    private int messageWidth, messageHeight;
    
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

    public BoardCanvas()
    {
        messageWidth = new TextItem(endMessage).getPreferredWidth();
        messageHeight = new TextItem(endMessage).getPreferredHeight();
        setFullScreenMode(true);
        
        try
        {
    	queenImage = Image.createImage("/res/dama.png");
    	mineImage = Image.createImage("/res/mina.png");
    	logoImage = Image.createImage("/res/logo.png");
        }
        catch(java.io.IOException e)
        {
        }
        
        // The screen width less both margins is split eight ways, with integer division dropping
        // the remainder: a 240-pixel-wide screen gives (240 - 20) / 8 = 27.
        cellWidth = (getWidth()-marginX*2) / 8;
        topOffset = 20;
        logoX = getWidth() / 2 - logoImage.getWidth() / 2;
        // Centres the logo vertically in the 20-pixel band; a logo taller than the band would give
        // a negative y, so it is pinned to the top.
        logoY = (topOffset - logoImage.getHeight()) / 2;
        if (logoY < 0)
        {
            logoY = 0;
        }
        // The height left after the footer (font height plus 8), the logo band and both vertical
        // margins is split eight ways: 320 pixels tall with a 16-pixel font gives (320 - 24 - 20 -
        // 6) / 8 = 33.
        cellHeight = (getHeight() - (font.getHeight()+8) - topOffset - marginY*2) / 8;
        cells = new Bounds[8][8];
        for(int y=0;y<8;y++)   //Cria uma matriz de quadrados
        {
            for(int x=0;x<8;x++)
            {
                cells[x][y] = new Bounds( x*cellWidth+marginX, y*cellHeight+marginY, cellWidth, cellHeight);
                
                // Cells whose x and y share parity, such as (0,0) or (1,1), are white and the
                // others get the light tint, which forms the checkerboard.
                if (y%2 == 1)
                {
                    if(x%2 == 1)
                    {
                        cells[x][y].setColor(0xFFFFFF);
                    }
                    else
                    {
                        cells[x][y].setColor(0xFEDBBF);
                    }
                } 
                else
                {
                    if(x%2 != 1)
                    {
                        cells[x][y].setColor(0xFFFFFF);
                    }
                    else
                    {
                        cells[x][y].setColor(0xFEDBBF);
                    }
                }                
            }
        }
        // Matches the initial col and row of 0, so the cursor and the focused flag start on the
        // same cell.
        cells[0][0].setFocused(true);   //Seleciona o primeiro quadrado
    }
    
    //Interface que realiza desenho na tela
    protected final void paint(Graphics g)
    {
        //limpa a tela
        g.setColor(0xFFFFFF);
        // Clearing first lets the board, end overlay, logo band and footer be drawn in that order,
        // each later step covering what lies beneath it.
        g.fillRect(0, 0, getWidth(), getHeight());
        
        for(int y = 0; y < 8; y++)
        {
            for(int x = 0; x < 8; x++)
            {
                Bounds cell = cells[x][y];
                //desenha contorno quadrado
                g.setColor(0x000000);
                g.drawRect(cell.getX(), cell.getY() + topOffset, cell.getHeight(), cell.getWidth());    //Contorno

                if(cell.isFocused())
                {
                    g.setColor(0x5555FF);
                    g.drawRect(cell.getX()+1, cell.getY()+1 + topOffset, cell.getHeight()-2, cell.getWidth()-2); //Contorno de seleção
                    g.drawRect(cell.getX()+2, cell.getY()+2 + topOffset, cell.getHeight()-4, cell.getWidth()-4); //Contorno de seleção
                    g.setColor(cell.getColor());
                    g.fillRect(cell.getX()+3, cell.getY()+3 + topOffset, cell.getHeight()-5, cell.getWidth()-5);    //Preenche quadrado
                } 
                else
                {
                    g.setColor(cell.getColor());
                    g.fillRect(cell.getX()+1, cell.getY()+1 + topOffset, cell.getHeight()-1, cell.getWidth()-1);    //Preenche quadrado
                }
                try
                {
                    if (cell.isSelected())
                    {
                        g.setColor(0xFF4444);
                        // A queen takes precedence over the attacked mark; the image is centred by
                        // offsetting it half the spare space, and anchor 0 places it by its
                        // top-left corner.
                        g.drawImage(queenImage, cell.getX()+(cell.getHeight()-queenImage.getWidth())/2, topOffset+cell.getY()+(cell.getWidth()-queenImage.getHeight())/2, 0);
                    }
                    else if (cell.isEnabled())
                    {
                        g.setColor(0x44FF44);
                        g.drawImage(mineImage, cell.getX()+(cell.getHeight()-mineImage.getWidth())/2, topOffset+cell.getY()+(cell.getWidth()-mineImage.getHeight())/2, 0);
                    }
                }
                catch (Exception e)
                {
                    //não desenha
                }
            }
        }
        
        if (ended)
        {
            //Rectangulo de fundo.
            g.setColor(0x30FFFFFF);
            // The box is centred horizontally on messageWidth and placed at (height - width / 10)
            // / 2, e.g. (320 - 24) / 2 = 148 on a 240x320 screen; it is drawn after the board, so
            // it covers the cells beneath it.
            g.fillRoundRect(getWidth()/2-messageWidth/2-1, (getHeight()-getWidth()/10)/2-1, messageWidth+15, messageHeight+4, 10, 10);
            
            //Borda
            g.setColor(0x30CCCCCC);
            g.drawRoundRect(getWidth()/2-messageWidth/2-1, (getHeight()-getWidth()/10)/2-1, messageWidth+15, messageHeight+4, 10, 10);
            
            //Sombra e texto
            g.drawRoundRect(getWidth()/2-messageWidth/2, (getHeight()-getWidth()/10)/2, messageWidth+13, messageHeight+2, 10, 10);
            g.setColor(0x30000000);
            g.drawString(endMessage, getWidth()/2-messageWidth/2+2, (getHeight()-getWidth()/10)/2+3, 0);
        }
        
//    	Desenha logotipo.
        //Gradiente.
        for (int y=0;y<21;y++)
        {
            // Each of the 21 rows raises green by 1 and blue by 2, from (0, 94, 131) at the top to
            // (0, 114, 171) at row 20.
            g.setColor(0*y, 94+y*1, 131+y*2);
            g.drawLine(0, y, getWidth(), y);
        }
        g.drawImage(logoImage, logoX, logoY, 0);
        
        
//    	Desenha rodapé.
        int footerHeight = font.getHeight() + 8;
        // The per-row steps come from integer division, so a 24-pixel footer (16-pixel font) gets
        // red 48 / 24 = 2, green 28 / 24 = 1 and blue 18 / 24 = 0, leaving blue at 0xA1 on every
        // row.
        int gradR = (0x32-0x02) / footerHeight;
        int gradG = (0x8A-0x6E) / footerHeight;
        int gradB = (0xB3-0xA1) / footerHeight;
        for (int y=0;y<footerHeight;y++)
        {
            g.setColor(0x02+gradR*y, 0x6E+gradG*y, 0xA1+gradB*y);
            g.drawLine(0, getHeight()-footerHeight+y, getWidth(), getHeight()-footerHeight+y);
        }
        g.setColor(0xFFFFFF);
        g.setFont(font);
        g.drawString("Voltar", 5, getHeight()-footerHeight+3, 0);
        
    }

    protected final void keyReleased(int kCode)
    {
        switch(kCode)
        {
        case Canvas.RIGHT:
        case -4:
	    if(col < 7)
            {
                col++;
                Bounds antiga = cells[col-1][this.row];
                Bounds atual = cells[col][this.row];
                antiga.setFocused(false);
                atual.setFocused(true);
                // Only the two cells whose focus changed are redrawn, with topOffset added because
                // cell coordinates are board-relative; the other three directions repeat this
                // pattern.
                repaint(antiga.getX(), antiga.getY() + topOffset, antiga.getHeight(), antiga.getWidth());
                repaint(atual.getX(), atual.getY() + topOffset, atual.getHeight(), atual.getWidth());
            }
            break;
        case Canvas.DOWN:  
        case -2:
            if(row < 7)
            {
                this.row++;
                Bounds antiga = this.cells[this.col][this.row-1];
                Bounds atual = this.cells[this.col][this.row];
                antiga.setFocused(false);
                atual.setFocused(true);
                repaint(antiga.getX(),antiga.getY() + topOffset,antiga.getHeight(),antiga.getWidth());
                repaint(atual.getX(),atual.getY() + topOffset,atual.getHeight(),atual.getWidth());
            }
            break; 
        case Canvas.LEFT:
        case -3:
            if(col > 0)
            {
                col--;
                Bounds  antiga = this.cells[this.col+1][this.row];
                Bounds  atual = this.cells[this.col][this.row];
                antiga.setFocused(false);
                atual.setFocused(true);
                repaint(antiga.getX(),antiga.getY() + topOffset,antiga.getHeight(),antiga.getWidth());
                repaint(atual.getX(),atual.getY() + topOffset,atual.getHeight(),atual.getWidth());
            }
            break;
        case Canvas.UP:
        case -1:
	    if(row > 0)
            {
                row--;
                Bounds  antiga = this.cells[this.col][this.row+1];
                Bounds  atual = this.cells[this.col][this.row];
                antiga.setFocused(false);
                atual.setFocused(true);
                repaint(antiga.getX(),antiga.getY() + topOffset,antiga.getHeight(),antiga.getWidth());
                repaint(atual.getX(),atual.getY() + topOffset,atual.getHeight(),atual.getWidth());
            }
            break;
        case Canvas.FIRE:
        case -5:
        case -8:
            Bounds pressed = cells[col][row];
            
            if (ended)    //Se o jogo terminou
            {
                // Eight queens on the board means a win and any other count at the end a loss;
                // either screen gets the midlet's return screen as its parent.
                if (queenCount == 8)
                {
                    (new VictoryScreen()).setParentScreen(UniMidlet.getInstance().getReturnScreen()).show();
                }
                else
                {
                    (new GameOverScreen()).setParentScreen(UniMidlet.getInstance().getReturnScreen()).show();
                }
                break;
            }
            
            // Only a cell no queen attacks can be toggled; pressing an attacked cell changes no
            // flags here but still runs the re-mark and end checks below.
            if (!pressed.isEnabled())
            {
                if (pressed.isSelected()) //Desmarcar.
                {
                    pressed.setSelected(false);
                    queenCount--;

                    boolean searching = true;
                    // Because the queen's flag is already cleared, markLine sets every cell on its
                    // lines to unattacked, including cells other queens still attack; the loop
                    // after this branch restores those.
                    markLine(pressed);
                    // searching only stops the loop at the first slot holding this cell.
                    for (int i=0;i<8&&searching;i++)
                    {
                        if (marked[i] == pressed)
                        {
                            searching = false;
                            marked[i] = null;
                        }
                    }
                }
                else
                {
                    pressed.setSelected(true);
                    queenCount++;

                    boolean searching = true;
                    for (int i=0;i<8&&searching;i++)
                    {
                        if (marked[i] == null)
                        {
                            searching = false;
                            marked[i] = pressed;
                        }
                    }
                }
            }

            // Re-applies the attack lines of every remaining queen, so after a removal the cells
            // other queens still attack become enabled again, and after a placement the new
            // queen's lines are added.
            for (int i=0;i<8;i++)
            {
                if (marked[i] != null)
                {
                    markLine(marked[i]); 
                }
            }
            
            if (queenCount == 8)
            {
                ended = true;
                try 
                {
                    java.io.InputStream sound = this.getClass().getResourceAsStream("/sounds/vic2.wav");
                    // IOException or MediaException from creating or starting the player is only
                    // printed, and ended is already set, so the game ends whether or not the sound
                    // plays.
                    Player player = Manager.createPlayer(sound, "audio/x-wav");

                    player.realize();
                    // The loop count is set before start, since MMAPI rejects it on a started
                    // player; a count of 1 plays the clip once.
                    player.setLoopCount(1);
                    player.prefetch();
                    player.start();
                } 
                catch (java.io.IOException ex) 
                {
                    ex.printStackTrace();
                } 
                catch (javax.microedition.media.MediaException ex) 
                {
                    ex.printStackTrace();
                }
            }
            else
            {
                // stuck starts true and turns false at the first cell that is neither attacked nor
                // holding a queen, which also stops both loops.
                boolean stuck = true;
                for (int i=0;i<8&&stuck;i++)
                {
                    for(int j=0;j<8&&stuck;j++)
                    {
                        if(!cells[i][j].isEnabled() && !cells[i][j].isSelected())
                        {
                            stuck = false;
                        }
                    }
                }
                // The game also ends when squares remain but none is both free and unattacked, and
                // queenCount chooses between the victory and game-over screens.
                if (stuck)
                {
                    ended = true;
                }
            }

            repaint();  //Atualiza a tela.
            break;
        case -6: //Botão de soft.
        case 113: //Tecla 'q' (emulador).
            // On a running game this key just returns to the midlet's return screen, leaving the
            // board; after the end it shows the same result screen that fire does.
            if (ended)    //Se o jogo terminou
            {
                if (queenCount == 8)
                {
                    (new VictoryScreen()).setParentScreen(UniMidlet.getInstance().getReturnScreen()).show();
                }
                else
                {
                    (new GameOverScreen()).setParentScreen(UniMidlet.getInstance().getReturnScreen()).show();
                }
            }
            else
            {
                UniMidlet.getInstance().getReturnScreen().show();
            }
	    break;
        case -7: //Botão de soft.
        case 112: //Tecla 'p' (emulador).
        // Only logs while the game runs; after the end this key does nothing.
        if (!ended)    //Se o jogo não terminou
        {
            System.out.println("Cmd 2");
        }
        break;
        }
    }
    
//    Marca (ou desmarca) as casas atacadas pela dama na linha, coluna e diagonais.
    private void markLine(Bounds point)
    {
        // The queen's own flag picks the value: true on placing marks its lines attacked, false on
        // removing clears them; the queen's own cell is never changed.
        boolean state = point.isSelected();
        
        // Column and row are recovered from the pixel position, which is exact because the
        // constructor placed each cell at index * size + margin: x = 3 * 27 + 10 = 91 gives (91 -
        // 10) / 27 = 3.
        int x = (point.getX()-marginX)/cellWidth;
        int y = (point.getY()-marginY)/cellHeight;
        // Each of the eight walks restarts at the queen's cell and moves one way until the board
        // edge, so indexes stay within 0..7.
        while(x > 0)
        {
            x--;
            cells[x][y].setEnabled(state);
        }
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(x < 7)
        {
            x++;
            cells[x][y].setEnabled(state);
        }
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(y > 0)
        {
            y--;
            cells[x][y].setEnabled(state);
        }
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(y < 7)
        {
            y++;
            cells[x][y].setEnabled(state);
        }
        
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        // The four diagonal walks bound both coordinates and stop at whichever edge they reach
        // first.
        while(x > 0 && y < 7)
        {
            x--;
            y++;
            cells[x][y].setEnabled(state);
        }
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(x < 7 && y > 0)
        {
            x++;
            y--;
            cells[x][y].setEnabled(state);
        }
        
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(x > 0 && y > 0)
        {
            x--;
            y--;
            cells[x][y].setEnabled(state);
        }
        x = (point.getX()-marginX)/cellWidth;
        y = (point.getY()-marginY)/cellHeight;
        while(x < 7 && y < 7)
        {
            x++;
            y++;
            cells[x][y].setEnabled(state);
        }
    }
}
