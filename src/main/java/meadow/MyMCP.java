/*
 * Creates the six levels of the game, links some of them with paired teleporters and connected
 * waypoints, and starts in levels[1].
 */
package meadow;

import meadow.core.MCP;
import meadow.core.Meadow;
import meadow.core.MeadowArithmetics;
import meadow.core.ParentFrame;
import meadow.core.TeleporterEntity;
import meadow.core.Waypoint;

public class MyMCP extends MCP{


    public MyMCP(){
    }


    public MyMCP(ParentFrame parentFrame,int width, int height){
        super(parentFrame,width,height);
    }


    public MyMCP(ParentFrame parentFrame){
        super(parentFrame);
    }

    protected void generateLevels(){
        // Indexes 0, 1, 3 and 4 are separate M_Korridor instances. Only levels 1, 2 and 5 get
        // teleporters here.
        levels=new Meadow[6];

        levels[0] = new M_Korridor(this);
        levels[1] = new M_Korridor(this);
        levels[2] = new M_Baustelle(this);
        levels[3] = new M_Korridor(this);
        levels[4] = new M_Korridor(this);
        levels[5] = new M_Cafeteria(this);

        //T+W Level 1 nach Level2
        new TeleporterEntity(levels[1],1100,760,
                levels[2],-50,0);
        // Each teleporter of this pair lands exactly where a waypoint is placed, and connect joins
        // the two waypoints across meadows so routes can pass between the levels.
        new TeleporterEntity(levels[2],-180,-10,
                levels[1],1024,700);
        Waypoint p12=new Waypoint(levels[1],1024,700);
        Waypoint p21=new Waypoint(levels[2],-50,0);
        MeadowArithmetics.connect(p12,p21);

        //Level1 Boring
        new TE_Boring(levels[1],1230,185,5);
        new TE_Boring(levels[1],560,-130,6);
        new TE_Boring(levels[1],-75,810,1);

        // Level 1 & 5
        new TeleporterEntity(levels[1],-100,212,levels[5],1500,620);
        new TeleporterEntity(levels[5],1600,620,levels[1],20,212);
        // Here the waypoints sit near, rather than on, the arrival points (20,212) and (1500,620).
        Waypoint p15=new Waypoint(levels[1],-20,212);
        Waypoint p51=new Waypoint(levels[5],1550,620);
        MeadowArithmetics.connect(p15,p51);


        //Startlevel
        setLevel(levels[1]);

    }
}
