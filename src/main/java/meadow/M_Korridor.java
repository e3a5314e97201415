/*
 * Builds the meadow with background 01korridor: five separate chains of connected wall segments,
 * five waypoints, an overlay, three wall graphics and five exits.
 */
package meadow;

import meadow.core.MCP;
import meadow.core.Meadow;
import meadow.core.Waypoint;

public class M_Korridor extends Meadow{
    
    public M_Korridor(MCP mcp,String backgroundGFX){
        super(mcp,backgroundGFX);
        //x1 y1 x2 y2
        walls.insertWallElementxyxy(0,350,382,438);
        walls.insertWallElementxyxy(382,438,400,580);
        walls.insertWallElementxyxy(400,580,0,750);
        walls.insertWallElementxyxy(0,920,620,700);
        walls.insertWallElementxyxy(620,700,1024,880);
        walls.insertWallElementxyxy(1024,650,882,550);
        walls.insertWallElementxyxy(882,550,880,490);
        walls.insertWallElementxyxy(880,490,1024,410);
        walls.insertWallElementxyxy(1024,272,850,370);
        walls.insertWallElementxyxy(850,370,630,422);
        walls.insertWallElementxyxy(630,422,510,340);
        walls.insertWallElementxyxy(510,340,666,0);
        walls.insertWallElementxyxy(504,0,404,206);
        walls.insertWallElementxyxy(404,206,0,210);
        
        new Waypoint(this,450,250);
        new Waypoint(this,450,410);
        new Waypoint(this,450,500);
        new Waypoint(this,450,620);
        new Waypoint(this,670,500);
        addOverlay(0,0,0,556,true);

        new SO_WallGFX(this,175,457,0,0,0);
        new SO_WallGFX(this,618,319,0,0,1);
        new SO_WallGFX(this,959,490,0,0,2);
        new TE_Exit(this,980,310,1);
        // Only this exit gets a trigger distance set, to 50; the other four keep whatever TE_Exit
        // uses by default.
        TE_Exit tex = new TE_Exit(this,980,680,7);
        tex.setDistance(50);
        new TE_Exit(this,40,750,5);
        new TE_Exit(this,30,212,4);
        new TE_Exit(this,570,20,2);

    }
    
    public M_Korridor(MCP mcp){
        this(mcp,"01korridor");
    }
}
