/*
 * Two fixed tables of drawable resource ids, grouped by face part, where an image is addressed as
 * table[row][item]. Each row lists the images for one category in a fixed order. The first table
 * covers eight categories, including faces. The second covers six of those categories. Each of its
 * rows has the same number of items, in the same order, as the matching row of the first table.
 * Nothing here is computed: both tables are filled once when the class loads and are read by
 * index.
 */
package com.example.mohit.animemaker.helper;

import com.imageeditor.animemakermanganaruto.R;

/**
 * Holds only static final array fields, with no methods. The arrays themselves can still be
 * written, and any element change is seen by every reader.
 */
public class FaceResources {
    /**
     * Eight rows, indexed 0 to 7. Row 0 holds two empty entries and row 1 the six faces. Rows 2 to
     * 5 hold eyes 1–48, eyebrows 1–30, mouths 1–50 and noses 1–26. Row 6 is hair and row 7 is
     * goggles, and each of those two starts with empty at index 0. That gives 31 and 12 items, so
     * item n is hair n and goggs n+5: index 3 is hair3 and goggs8. In rows 1–5, item n is part
     * n+1. Row lengths differ, so an item index must be checked against its own row's length, or
     * Java throws ArrayIndexOutOfBoundsException.
     */
    public static final int[][] layerDrawables = new int[][] {
            {
                    R.drawable.empty,
                    R.drawable.empty,


            },

            {
                    R.drawable.animeface1,
                    R.drawable.animeface2,
                    R.drawable.animeface3,
                    R.drawable.animeface4,
                    R.drawable.animeface5,
                    R.drawable.animeface6
            },

            {
                    R.drawable.eye1,
                    R.drawable.eye2,
                    R.drawable.eye3,
                    R.drawable.eye4,
                    R.drawable.eye5,
                    R.drawable.eye6,
                    R.drawable.eye7,
                    R.drawable.eye8,
                    R.drawable.eye9,
                    R.drawable.eye10,
                    R.drawable.eye11,
                    R.drawable.eye12,
                    R.drawable.eye13,
                    R.drawable.eye14,
                    R.drawable.eye15,
                    R.drawable.eye16,
                    R.drawable.eye17,
                    R.drawable.eye18,
                    R.drawable.eye19,
                    R.drawable.eye20,
                    R.drawable.eye21,
                    R.drawable.eye22,

                    R.drawable.eye23,
                    R.drawable.eye24,
                    R.drawable.eye25,
                    R.drawable.eye26,
                    R.drawable.eye27,
                    R.drawable.eye28,
                    R.drawable.eye29,
                    R.drawable.eye30,
                    R.drawable.eye31,
                    R.drawable.eye32,
                    R.drawable.eye33,
                    R.drawable.eye34,
                    R.drawable.eye35,
                    R.drawable.eye36,
                    R.drawable.eye37,
                    R.drawable.eye38,
                    R.drawable.eye39,
                    R.drawable.eye40,
                    R.drawable.eye41,
                    R.drawable.eye42,
                    R.drawable.eye43,
                    R.drawable.eye44,
                    R.drawable.eye45,
                    R.drawable.eye46,
                    R.drawable.eye47,
                    R.drawable.eye48,



            },

            {
                    R.drawable.eyebrow1,
                    R.drawable.eyebrow2,
                    R.drawable.eyebrow3,
                    R.drawable.eyebrow4,
                    R.drawable.eyebrow5,
                    R.drawable.eyebrow6,
                    R.drawable.eyebrow7,
                    R.drawable.eyebrow8,
                    R.drawable.eyebrow9,
                    R.drawable.eyebrow10,
                    R.drawable.eyebrow11,
                    R.drawable.eyebrow12,
                    R.drawable.eyebrow13,
                    R.drawable.eyebrow14,
                    R.drawable.eyebrow15,
                    R.drawable.eyebrow16,
                    R.drawable.eyebrow17,
                    R.drawable.eyebrow18,
                    R.drawable.eyebrow19,
                    R.drawable.eyebrow20,
                    R.drawable.eyebrow21,
                    R.drawable.eyebrow22,
                    R.drawable.eyebrow23,
                    R.drawable.eyebrow24,
                    R.drawable.eyebrow25,
                    R.drawable.eyebrow26,
                    R.drawable.eyebrow27,
                    R.drawable.eyebrow28,
                    R.drawable.eyebrow29,
                    R.drawable.eyebrow30,



            },



            {
                    R.drawable.mouth1,
                    R.drawable.mouth2,
                    R.drawable.mouth3,
                    R.drawable.mouth4,
                    R.drawable.mouth5,
                    R.drawable.mouth6,
                    R.drawable.mouth7,
                    R.drawable.mouth8,
                    R.drawable.mouth9,
                    R.drawable.mouth10,
                    R.drawable.mouth11,
                    R.drawable.mouth12,
                    R.drawable.mouth13,
                    R.drawable.mouth14,
                    R.drawable.mouth15,
                    R.drawable.mouth16,
                    R.drawable.mouth17,
                    R.drawable.mouth18,
                    R.drawable.mouth19,
                    R.drawable.mouth20,
                    R.drawable.mouth21,
                    R.drawable.mouth22,
                    R.drawable.mouth23,
                    R.drawable.mouth24,
                    R.drawable.mouth25,
                    R.drawable.mouth26,
                    R.drawable.mouth27,
                    R.drawable.mouth28,
                    R.drawable.mouth29,
                    R.drawable.mouth30,
                    R.drawable.mouth31,
                    R.drawable.mouth32,
                    R.drawable.mouth33,
                    R.drawable.mouth34,
                    R.drawable.mouth35,
                    R.drawable.mouth36,
                    R.drawable.mouth37,
                    R.drawable.mouth38,
                    R.drawable.mouth39,
                    R.drawable.mouth40,
                    R.drawable.mouth41,
                    R.drawable.mouth42,
                    R.drawable.mouth43,
                    R.drawable.mouth44,
                    R.drawable.mouth45,
                    R.drawable.mouth46,
                    R.drawable.mouth47,
                    R.drawable.mouth48,
                    R.drawable.mouth49,
                    R.drawable.mouth50
            },


            {
                    R.drawable.nose1,
                    R.drawable.nose2,
                    R.drawable.nose3,
                    R.drawable.nose4,
                    R.drawable.nose5,
                    R.drawable.nose6,
                    R.drawable.nose7,
                    R.drawable.nose8,
                    R.drawable.nose9,
                    R.drawable.nose10,
                    R.drawable.nose11,
                    R.drawable.nose12,
                    R.drawable.nose13,
                    R.drawable.nose14,
                    R.drawable.nose15,
                    R.drawable.nose16,
                    R.drawable.nose17,
                    R.drawable.nose18,
                    R.drawable.nose19,
                    R.drawable.nose20,
                    R.drawable.nose21,
                    R.drawable.nose22,
                    R.drawable.nose23,
                    R.drawable.nose24,
                    R.drawable.nose25,
                    R.drawable.nose26,


            }, {
            R.drawable.empty,
            R.drawable.hair1,
            R.drawable.hair2,
            R.drawable.hair3,
            R.drawable.hair4,
            R.drawable.hair5,
            R.drawable.hair6,
            R.drawable.hair7,
            R.drawable.hair8,
            R.drawable.hair9,
            R.drawable.hair10,
            R.drawable.hair11,
            R.drawable.hair12,
            R.drawable.hair13,
            R.drawable.hair14,
            R.drawable.hair15,
            R.drawable.hair16,
            R.drawable.hair17,
            R.drawable.hair18,
            R.drawable.hair19,
            R.drawable.hair20,
            R.drawable.hair21,
            R.drawable.hair22,
            R.drawable.hair23,
            R.drawable.hair24,
            R.drawable.hair25,
            R.drawable.hair26,
            R.drawable.hair27,
            R.drawable.hair28,
            R.drawable.hair29,
            R.drawable.hair30,

    },

            {
                    R.drawable.empty,
                    R.drawable.goggs6,
                    R.drawable.goggs7,
                    R.drawable.goggs8,
                    R.drawable.goggs9,
                    R.drawable.goggs10,
                    R.drawable.goggs11,
                    R.drawable.goggs12,
                    R.drawable.goggs13,
                    R.drawable.goggs14,
                    R.drawable.goggs15,
                    R.drawable.goggs16,


            }



    };

    /**
     * Six rows: eyes (48), eyebrows (30), mouths (50), noses (26), goggles (12), then hair (31).
     * Rows 0–3 line up with layerDrawables rows 2–5 by adding 2. Goggles and hair are swapped
     * relative to layerDrawables: they sit at rows 4 and 5 here but 7 and 6 there. So applying r+2
     * to row 4 lands on hair, not goggles. In each matching pair the item order agrees, and the
     * goggles and hair rows begin with emptycross where layerDrawables has empty. For example,
     * goggles item 3 is goggs8_t here and goggs8 there. The hair row lists the same hair drawables
     * as layerDrawables.
     */
    public static final int[][] transparentLayerDrawables = new int[][] {

            {

                    R.drawable.eye1_t,
                    R.drawable.eye2_t,
                    R.drawable.eye3_t,
                    R.drawable.eye4_t,
                    R.drawable.eye5_t,
                    R.drawable.eye6_t,
                    R.drawable.eye7_t,
                    R.drawable.eye8_t,
                    R.drawable.eye9_t,
                    R.drawable.eye10_t,
                    R.drawable.eye11_t,
                    R.drawable.eye12_t,
                    R.drawable.eye13_t,
                    R.drawable.eye14_t,
                    R.drawable.eye15_t,
                    R.drawable.eye16_t,
                    R.drawable.eye17_t,
                    R.drawable.eye18_t,
                    R.drawable.eye19_t,
                    R.drawable.eye20_t,
                    R.drawable.eye21_t,
                    R.drawable.eye22_t,

                    R.drawable.eye23_t,
                    R.drawable.eye24_t,
                    R.drawable.eye25_t,
                    R.drawable.eye26_t,
                    R.drawable.eye27_t,
                    R.drawable.eye28_t,
                    R.drawable.eye29_t,
                    R.drawable.eye30_t,
                    R.drawable.eye31_t,
                    R.drawable.eye32_t,
                    R.drawable.eye33_t,
                    R.drawable.eye34_t,
                    R.drawable.eye35_t,
                    R.drawable.eye36_t,
                    R.drawable.eye37_t,
                    R.drawable.eye38_t,
                    R.drawable.eye39_t,
                    R.drawable.eye40_t,
                    R.drawable.eye41,
                    R.drawable.eye42_t,
                    R.drawable.eye43_t,
                    R.drawable.eye44_t,
                    R.drawable.eye45_t,
                    R.drawable.eye46_t,
                    R.drawable.eye47_t,
                    R.drawable.eye48_t,




            }
            ,

            {


                    R.drawable.eyebrow1_t,
                    R.drawable.eyebrow2_t,
                    R.drawable.eyebrow3_t,
                    R.drawable.eyebrow4_t,
                    R.drawable.eyebrow5_t,
                    R.drawable.eyebrow6_t,
                    R.drawable.eyebrow7_t,
                    R.drawable.eyebrow8_t,
                    R.drawable.eyebrow9_t,
                    R.drawable.eyebrow10_t,
                    R.drawable.eyebrow11_t,
                    R.drawable.eyebrow12_t,
                    R.drawable.eyebrow13_t,
                    R.drawable.eyebrow14_t,
                    R.drawable.eyebrow15_t,
                    R.drawable.eyebrow16_t,
                    R.drawable.eyebrow17_t,
                    R.drawable.eyebrow18_t,
                    R.drawable.eyebrow19_t,
                    R.drawable.eyebrow20_t,
                    R.drawable.eyebrow21_t,
                    R.drawable.eyebrow22,
                    R.drawable.eyebrow23_t,
                    R.drawable.eyebrow24_t,
                    R.drawable.eyebrow25_t,
                    R.drawable.eyebrow26_t,
                    R.drawable.eyebrow27_t,
                    R.drawable.eyebrow28_t,
                    R.drawable.eyebrow29_t,
                    R.drawable.eyebrow30_t,


            }
            ,





            {
                    R.drawable.mouth1_t,
                    R.drawable.mouth2_t,
                    R.drawable.mouth3_t,
                    R.drawable.mouth4_t,
                    R.drawable.mouth5_t,
                    R.drawable.mouth6_t,
                    R.drawable.mouth7_t,
                    R.drawable.mouth8_t,
                    R.drawable.mouth9_t,
                    R.drawable.mouth10_t,
                    R.drawable.mouth11_t,
                    R.drawable.mouth12_t,
                    R.drawable.mouth13_t,
                    R.drawable.mouth14_t,
                    R.drawable.mouth15_t,
                    R.drawable.mouth16,
                    R.drawable.mouth17_t,
                    R.drawable.mouth18_t,
                    R.drawable.mouth19_t,
                    R.drawable.mouth20_t,
                    R.drawable.mouth21_t,
                    R.drawable.mouth22_t,
                    R.drawable.mouth23_t,
                    R.drawable.mouth24_t,
                    R.drawable.mouth25_t,
                    R.drawable.mouth26_t,
                    R.drawable.mouth27_t,
                    R.drawable.mouth28_t,
                    R.drawable.mouth29_t,
                    R.drawable.mouth30_t,
                    R.drawable.mouth31_t,
                    R.drawable.mouth32_t,
                    R.drawable.mouth33_t,
                    R.drawable.mouth34_t,
                    R.drawable.mouth35_t,
                    R.drawable.mouth36_t,
                    R.drawable.mouth37_t,
                    R.drawable.mouth38_t,
                    R.drawable.mouth39_t,
                    R.drawable.mouth40_t,
                    R.drawable.mouth41,
                    R.drawable.mouth42_t,
                    R.drawable.mouth43_t,
                    R.drawable.mouth44_t,
                    R.drawable.mouth45_t,
                    R.drawable.mouth46_t,
                    R.drawable.mouth47_t,
                    R.drawable.mouth48_t,
                    R.drawable.mouth49_t,
                    R.drawable.mouth50_t,

            }
            ,



            {
                    R.drawable.nose1_t,
                    R.drawable.nose2_t,
                    R.drawable.nose3_t,
                    R.drawable.nose4_t,
                    R.drawable.nose5_t,
                    R.drawable.nose6_t,
                    R.drawable.nose7_t,
                    R.drawable.nose8_t,
                    R.drawable.nose9_t,
                    R.drawable.nose10_t,
                    R.drawable.nose11_t,
                    R.drawable.nose12_t,
                    R.drawable.nose13_t,
                    R.drawable.nose14_t,
                    R.drawable.nose15_t,
                    R.drawable.nose16_t,
                    R.drawable.nose17_t,
                    R.drawable.nose18_t,
                    R.drawable.nose19_t,
                    R.drawable.nose20_t,
                    R.drawable.nose21_t,
                    R.drawable.nose22_t,
                    R.drawable.nose23_t,
                    R.drawable.nose24_t,
                    R.drawable.nose25_t,
                    R.drawable.nose26_t,
            }
            , {
                    R.drawable.emptycross,

                    R.drawable.goggs6_t,
                    R.drawable.goggs7_t,
                    R.drawable.goggs8_t,
                    R.drawable.goggs9_t,
                    R.drawable.goggs10_t,
                    R.drawable.goggs11_t,
                    R.drawable.goggs12_t,
                    R.drawable.goggs13_t,
                    R.drawable.goggs14_t,
                    R.drawable.goggs15_t,
                    R.drawable.goggs16_t,

            },


            {
                    R.drawable.emptycross,

                    R.drawable.hair1,
                    R.drawable.hair2,
                    R.drawable.hair3,
                    R.drawable.hair4,
                    R.drawable.hair5,
                    R.drawable.hair6,
                    R.drawable.hair7,
                    R.drawable.hair8,
                    R.drawable.hair9,
                    R.drawable.hair10,
                    R.drawable.hair11,
                    R.drawable.hair12,
                    R.drawable.hair13,
                    R.drawable.hair14,
                    R.drawable.hair15,
                    R.drawable.hair16,
                    R.drawable.hair17,
                    R.drawable.hair18,
                    R.drawable.hair19,
                    R.drawable.hair20,
                    R.drawable.hair21,
                    R.drawable.hair22,
                    R.drawable.hair23,
                    R.drawable.hair24,
                    R.drawable.hair25,
                    R.drawable.hair26,
                    R.drawable.hair27,
                    R.drawable.hair28,
                    R.drawable.hair29,
                    R.drawable.hair30,

            }



    };
}
