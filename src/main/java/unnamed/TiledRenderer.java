/*
 * Paints a component's background into a given area. When a parent renderer is set, it only asks
 * the delegate form to paint. Otherwise it reads the host's Style and draws, by background type, a
 * flat colour, a linear or radial gradient, or a background image that is tiled, stretched or
 * repeated along one axis. The radial gradient is drawn once into an offscreen image kept in
 * cachedImage and reused while the area keeps its size.
 */
package unnamed;

import java.lang.ref.WeakReference;

final class TiledRenderer
  implements Callback
{
  private final Component host;
  private WeakReference cachedImage;
  /**
   * Only checked for null: when set, draw defers wholly to the delegate.
   */
  private Callback parentRenderer;
  private Form delegate;
  
  public TiledRenderer( Component host )
  {
    this.host = host;
  }
  
  public TiledRenderer( Component host, Form delegate, Callback parentRenderer)
  {
    this.host = host;
    this.delegate = delegate;
    this.parentRenderer = parentRenderer;
  }
  
  public final void setDelegate( Form delegate )
  {
    this.delegate = delegate;
  }
  
  public final Form getDelegate()
  {
    return this.delegate;
  }
  
  public final void draw( Event g, ClipRegion area )
  {
    if (parentRenderer != null) {
      if (delegate != null) {
        this.delegate.paint( g, true );
      }
    }
    else {
      Style st = this.host.getStyle();
  
      int w;
      int h;
      int x;
      int y;
      x = area.getX();
      y = area.getY();
      w = area.getSize().getWidth();
      h = area.getSize().getHeight();
      // An empty or negative area draws nothing and leaves the radial cache untouched.
      if( w <= 0 || h <= 0 )
        return;
      ImageLoader bgImage;
      if ((bgImage = st.getBackgroundImage()) == null){
    	  int n;
    	  int mn;
    	  int radius;
    	  
    	  switch( st.getBackgroundType() )
    	{
        // horizontal linear gradient
        case 6:
        	g.fillLinearGradient( st.getGradientStartColor(), st.getGradientEndColor(), x, y, w, h, false );
            break;
        // vertical linear gradient
        case 7:
        	g.fillLinearGradient( st.getGradientStartColor(), st.getGradientEndColor(), x, y, w, h, true );
            break;
        // radial gradient, rendered once into an image and cached
        case 8:
          ImageLoader img;
          // The radial image is held only weakly, so it may be reclaimed at any time and is then
          // rebuilt on the next draw. It is also rebuilt when the area changes size.
          if( this.cachedImage != null && ( img
              = (ImageLoader)this.cachedImage.get() ) != null && img.getWidth() == w && img.getHeight() == h )
          {
            g.drawImage( img, x, y );
          }
          else
          {
            // The offscreen image is first filled with the end colour, so the area outside the
            // radius shows that colour.
            ImageLoader tmp;
            Event gTmp;
            ( gTmp = ( tmp = ImageLoader.create( w, h, -1 ) ).getGraphics() ).setColor( st.getGradientEndColor() );
            gTmp.fillRect( 0, 0, w, h );
            // The offset is w/2 - w*(1 - centerX): with w = 100 and centerX 0.75, mn = 25 and gx =
            // 25; centerX 0.5 gives gx = 0.
            mn = (int)( w * ( 1.0f - st.getCenterX() ) );
            n = (int)( h * ( 1.0f - st.getCenterY() ) );
            int gx = w / 2 - mn;
            int gy = h / 2 - n;
            // The radius scales with the shorter side: a 100 by 60 area with gradient radius 0.5
            // gives 30.
            radius = (int)( Math.min( w, h ) * st.getGradientRadius() );
            gTmp.fillRadialGradient( st.getGradientStartColor(), st.getGradientEndColor(), gx, gy, radius, radius );
            g.drawImage( tmp, x, y );
            this.cachedImage = new WeakReference( tmp );
          }
          break;
        
        default:
        	// Without an image, any type other than 6, 7 or 8 gets a flat colour with the style's
        	// transparency.
        	g.setColor( st.getBackgroundColor() );
            g.fillArea( x, y, w, h, st.getTransparency() );
      	}
      }
      else{
    	  int iw = bgImage.getWidth();
    	  int ih = bgImage.getHeight();
    	  switch (st.getBackgroundType()){
    	  	// tile in both directions
    	  	case 2:
    	  		// Tiles start at the area's corner and the loop runs while the offset is at most
    	  		// w, so w = 100 with iw = 40 draws at 0, 40 and 80, the last tile reaching 120.
    	  		for( int n = 0; n <= w; n += iw )
    	  		{
    	  			for( int m = 0; m <= h; m += ih )
    	  				g.drawImage( st.getBackgroundImage(), x + n, y + m );
    	  		}
    	  		break;
    	  	// stretch the image to the area
    	  	case 1:
    	  		// The scaled copy replaces the style's image, so later draws at the same size skip
    	  		// scaling; a new size scales from that copy, not the first image.
    	  		if (iw != w || ih != h) {
	        		st.setBackgroundImage(bgImage.scale(w, h), true);
	        	}
        		g.drawImage(st.getBackgroundImage(), x, y);
        		break;
    	  	// repeat vertically
    	  	case 3:
    	  		for( int m = 0; m <= h; m += ih  )
    	  		{
    	  			g.drawImage( st.getBackgroundImage(), x, y + m );
    	  		}
    	  		break;
    	  	// repeat horizontally
    	  	case 4:
    	  		for( int n = 0; n <= w; n += iw )
    	  		{
    	  			g.drawImage( st.getBackgroundImage(), x + n, y );
    	  		}
    	  		break;
    	  	// Other types, including 6 to 8, draw nothing when a background image is set.
    	  	default:
    	  		break;
    	  }
      }
    }
  }
}
