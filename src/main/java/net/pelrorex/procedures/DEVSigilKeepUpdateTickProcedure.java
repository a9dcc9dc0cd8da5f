/*
 * On a server level, replaces the block at the given position with f_50016_, then loads five
 * structure templates from the more_divines namespace and places them around that position, all
 * unrotated and unmirrored. Three parts are stacked at heights y, y+30 and y+60. Two head pieces
 * sit beside the top part, at x-5 and x+30. Each template is fetched and placed in its own block,
 * so a template that cannot be found skips only that piece. On a non-server level only the block
 * is replaced.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Clears the base block and places the Sigil Keep structure parts stacked above it.
 */
public class DEVSigilKeepUpdateTickProcedure {
      public static void execute(LevelAccessor world, double x, double y, double z) {
        // clear the base block before placing the keep parts
       world.m_7731_(BlockPos.m_274561_(x, y, z),
                Blocks.f_50016_.m_49966_(), 3);
      
       
       // The template manager is reached through ServerLevel, so client-side calls place nothing;
       // the base part uses (x, y, z) as both its position and its pivot.
       if (world instanceof ServerLevel _level) {
    StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "sigilkeeppartone"));
    if (template != null) {
        template.m_230328_(_level, BlockPos.m_274561_(x, y, z),
                BlockPos.m_274561_(x, y, z),
                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
    }
}

        
               
       if (world instanceof ServerLevel _level) {
    StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "sigilkeepparttwo"));
    if (template != null) {
        // Placed 30 blocks above the base part; for example, with y = 64 this part starts at 94
        // and the head parts at 124.
        template.m_230328_(_level, BlockPos.m_274561_(x, y+30, z),
                BlockPos.m_274561_(x, y+30, z),
                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
    }
}

              
               
       if (world instanceof ServerLevel _level) {
    StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "sigilkeepparthead"));
    if (template != null) {
        template.m_230328_(_level, BlockPos.m_274561_(x, y+60, z),
                BlockPos.m_274561_(x, y+60, z),
                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
    }
}

              
               
       if (world instanceof ServerLevel _level) {
    StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "sigilkeepheadpickright"));
    if (template != null) {
        // Five blocks toward negative x, at the same height as the head part.
        template.m_230328_(_level, BlockPos.m_274561_(x-5, y+60, z),
                BlockPos.m_274561_(x-5, y+60, z),
                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
    }
}

         
               
       if (world instanceof ServerLevel _level) {
    StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "sigilkeepheadleftpick"));
    if (template != null) {
        // Thirty blocks toward positive x at head height, so the two side pieces start 35 blocks
        // apart.
        template.m_230328_(_level, BlockPos.m_274561_(x+30, y+60, z),
                BlockPos.m_274561_(x+30, y+60, z),
                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
    }
}
            
        }
    }
