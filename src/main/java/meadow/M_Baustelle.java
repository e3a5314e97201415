/*
 * Builds the meadow with background 02baustelle: a chain of five wall segments, one waypoint, one
 * overlay and one exit.
 */
package meadow;

import meadow.core.MCP;
import meadow.core.Meadow;
import meadow.core.Waypoint;

public class M_Baustelle extends Meadow{
    
    public M_Baustelle(MCP mcp,String backgroundGFX){
        super(mcp,backgroundGFX);
        //x1 y1 x2 y2
        walls.insertWallElementxyxy(-80,200,270,800);
        // Each segment starts at the end point of the one before, so the five walls form one
        // connected line.
        walls.insertWallElementxyxy(270,800,1030,750);
        walls.insertWallElementxyxy(1030,750,930,530);
        walls.insertWallElementxyxy(930,530,330,280);
        walls.insertWallElementxyxy(330,280,18,0);
        new Waypoint(this,100,420,100);
        addOverlay(0,0,0,189,true);
        TE_Exit tex = new TE_Exit(this,40,90,3);
        // The exit fires within 50, the same as TE_Exit's default distance.
        tex.setDistance(50);
    }
    
    public M_Baustelle(MCP mcp){
        this(mcp,"02baustelle");
    }
}
