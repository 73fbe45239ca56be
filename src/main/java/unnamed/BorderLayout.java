/*
 * Places up to five components in named regions of a container: addComponent assigns each to
 * North, South, East, West or Center by its string constraint, and arrange sizes and positions
 * them. Layout runs in a fixed order. North and south take their preferred heights across the full
 * padded width, east and west then take their preferred widths in the height left between them,
 * and center fills the rest. preferredSize builds the matching total from preferred sizes, margins
 * and the container's padding.
 */
package unnamed;

/**
 * This layout manager provides for components on the edge of the container
 * and one in the center.
 * 
 * Side indexes used for padding and margin: 0 = top, 1 = left, 2 = bottom, 3 = right.
 */
public final class BorderLayout extends LayoutBase
{
    /**
     * One slot per region; arrange and preferredSize skip a null slot.
     */
    private Component north, south, center, west, east;

    public final void addComponent(final Object constraint, final Component c, final Container conform)
    {
        Component old = null;
        
        // The constraint must be one of the five exact strings; any other object, null included,
        // is rejected.
        if ("Center".equals(constraint))
        {
            old = center;
            center = c;
        }
        else if("North".equals(constraint))
        {
            old = this.north;
            this.north = c;
        }
        else if("South".equals(constraint))
        {
            old = this.south;
            this.south = c;
        }
        else if("East".equals(constraint))
        {
            old = this.east;
            this.east = c;
        }
        else if("West".equals(constraint))
        {
            old = this.west;
            this.west = c;
        }
        else
        {
            throw new IllegalArgumentException("cannot add to layout: unknown constraint: " + constraint);
        }
        
        // Adding to an occupied region displaces the previous component, which is removed from the
        // container; re-adding the same component to its own region removes nothing.
        if(old != null && old != c)
            conform.removeComponent(old);
    }

    /**
     * @inheritDoc
     */
    public final void removeComponent(final Component c)
    {
        // Matched by identity; a component held in no slot leaves the layout unchanged.
        if (c == center)
        {
            center = null;
        }
        else if(c == this.north)
        {
            this.north = null;
        }
        else if(c == this.south)
        {
            this.south = null;
        }
        else if(c == this.east)
        {
            this.east = null;
        }
        else if(c == this.west)
        {
            this.west = null;
        }
    }

    /**
     * @inheritDoc
     */
    public final Object getConstraints(final Component c)
    {
        // Any component not found in the first four slots, including one this layout does not
        // hold, is reported as West.
        if (c == center)
        {
            return "Center";
        }
        else if(c == this.north)
        {
            return "North";
        }
        else if(c == this.south)
        {
            return "South";
        }
        else if(c == this.east)
        {
            return "East";
        }
        else
        {
            return "West";
        }
    }

    /**
     * @inheritDoc
     */
    public final void arrange(final Container conform)
    {
        // The free area's edges start at the padding, with bottom and right measured from the
        // layout size less the insets; each edge component then moves its edge inward by its size
        // plus both margins.
        int top = conform.getStyle().getPadding(0);
        int bottom = conform.getLayoutHeight() - conform.getVerticalInset() - conform.getStyle().getPadding(2);
        int left = conform.getStyle().getPadding(1);
        int right = conform.getLayoutWidth() - conform.getHorizontalInset() - conform.getStyle().getPadding(3);
        int pW = conform.getWidth();
        int pH = conform.getHeight();

        if (this.north != null)
        {
            // North is stretched between the padded left and right edges before east and west
            // narrow them, so it spans the full width, with its preferred height capped at the
            // container height.
            fitEastWest(this.north, right, left, pH);

            this.north.setY(top + this.north.getStyle().getMargin(0));
            // For example, with top padding 2, a north component 20 high with top and bottom
            // margins of 1 is placed at y = 3 and moves top to 2 + 20 + 1 + 1 = 24.
            top = top + this.north.getHeight() + this.north.getStyle().getMargin(0) + this.north.getStyle().getMargin(2);
        }

        if (this.south != null)
        {
            fitEastWest(this.south, right, left, pH);
            // South is anchored to the bottom edge inside its bottom margin, and bottom then moves
            // up past it so that east, west and center stop above it.
            this.south.setY(bottom - this.south.getHeight() - this.south.getStyle().getMargin(2));
            bottom = bottom - this.south.getHeight() - this.south.getStyle().getMargin(0) - this.south.getStyle().getMargin(2);
        }

        if (this.east != null)
        {
            // East and west fill the height between the north and south bands, with widths capped
            // at the container width; east is aligned to the right edge inside its right margin.
            fitNorthSouth(this.east, pW, bottom, top);

            this.east.setX(right - this.east.getWidth() - this.east.getStyle().getMargin(3));
            right = right - this.east.getWidth() - this.east.getStyle().getMargin(1)- this.east.getStyle().getMargin(3);
        }

        if (this.west != null)
        {
            fitNorthSouth(this.west, pW, bottom, top);
            this.west.setX(left + this.west.getStyle().getMargin(1));
            left = left + this.west.getWidth() + this.west.getStyle().getMargin(1)+ this.west.getStyle().getMargin(3);
        }

        if (this.center != null)
        {
            // Center takes whatever area the four edge passes left, less its own margins, whatever
            // its preferred size.
            this.center.setWidth(right - left - this.center.getStyle().getMargin(1)- this.center.getStyle().getMargin(3));
            this.center.setHeight(bottom - top - this.center.getStyle().getMargin(0) - this.center .getStyle().getMargin(2));
            this.center.setX(left + this.center.getStyle().getMargin(1));
            this.center.setY(top + this.center.getStyle().getMargin(0));
        }
    }
    
    /**
     * Sets width, height and y only; the caller sets x because east and west align to opposite
     * edges.
     */
    private static void fitNorthSouth(final Component c, final int pW, final int bottom, final int top)
    {
        c.setWidth(Math.min(pW, c.getPreferredWidth()));
        // Height is the gap between the edges less the vertical margins; width is the preferred
        // width capped at pW.
        c.setHeight(bottom - top - c.getStyle().getMargin(0) - c.getStyle().getMargin(2));
        c.setY(top + c.getStyle().getMargin(0));
    }

    /**
     * Sets width, height and x only; the caller sets y because north aligns to the top edge and
     * south to the bottom.
     */
    private static void fitEastWest(final Component c, final int right, final int left, final int pH)
    {
        // Width is the space between the edges less the left and right margins; height is the
        // preferred height capped at pH.
        c.setWidth(right - left - c.getStyle().getMargin(1) - c.getStyle().getMargin(3));
        c.setHeight(Math.min(pH, c.getPreferredHeight()));
        c.setX(left + c.getStyle().getMargin(1));
    }

    /**
     * @inheritDoc
     */
    public final Dimension preferredSize(final Container conform)
    {
        // East, west and center sit side by side, so their widths add and the tallest sets the
        // height; north and south stack on top, adding height and widening the total if wider.
        // East 30, west 20 and center 50 wide give 100, and a north 120 wide raises it to 120.
        final Dimension dim = new Dimension(0, 0);

        if(this.east != null)
        {
            dim.setWidth(this.east.getPreferredWidth() + this.east.getStyle().getMargin(1)
                    + this.east.getStyle().getMargin(3));
            dim.setHeight(Math .max( this.east.getPreferredHeight() + this.east.getStyle().getMargin(0) +
                    this.east.getStyle().getMargin(2), dim.getHeight()));
        }
        
        if(this.west != null)
        {
            dim.setWidth(dim.getWidth() + this.west.getPreferredWidth() + this.west.getStyle().getMargin(1)
                    + this.west.getStyle().getMargin(3));
            dim.setHeight(Math.max(this.west.getPreferredHeight() + this.west.getStyle().getMargin(0) +
                    this.west.getStyle().getMargin(2), dim.getHeight()));
        }
        
        if(this.center != null)
        {
            dim.setWidth(dim.getWidth() + this.center.getPreferredWidth() + this.center.getStyle().getMargin(1)
                    + this.center.getStyle().getMargin(3));
            dim.setHeight(Math.max(this.center.getPreferredHeight() + this.center.getStyle().getMargin(0) +
                    this.center.getStyle().getMargin(2), dim.getHeight()));
        }

        if (this.north != null)
        {
            dim.setWidth(Math.max(this.north.getPreferredWidth() + this.north.getStyle().getMargin(1) + 
                    this.north.getStyle().getMargin(3), dim.getWidth()));
            dim.setHeight(dim.getHeight() + this.north.getPreferredHeight() + 
                    this.north.getStyle().getMargin(0) + this.north.getStyle().getMargin(2));
        }

        if (this.south != null)
        {
            dim.setWidth(Math.max(this.south.getPreferredWidth() + this.south.getStyle().getMargin(1) +
                    this.south.getStyle().getMargin(3), dim.getWidth()));
            dim.setHeight(dim.getHeight() + this.south.getPreferredHeight() +
                    this.south.getStyle().getMargin(0) + this.south.getStyle().getMargin(2));
        }

        // Container padding is added once per side, after all regions are counted.
        dim.setWidth(dim.getWidth() + conform.getStyle().getPadding(1) 
                + conform.getStyle().getPadding(3));
        dim.setHeight(dim.getHeight() + conform.getStyle().getPadding(0)
                + conform.getStyle().getPadding(2));
        
        return dim;
    }
}
