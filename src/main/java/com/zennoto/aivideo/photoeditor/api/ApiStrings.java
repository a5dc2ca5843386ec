/*
 * Holds named kotlin.Lazy fields, each built by kotlin.g.b from a StringLookupThunkA or
 * StringLookupThunkB carrying a fixed index. The thunk's invoke picks a string literal by that
 * index and returns CipherUtils.decode of it, so each field stands for one decoded string that
 * callers read through the Lazy. Field letters follow declaration order, not index order.
 */
package com.zennoto.aivideo.photoeditor.api;

public abstract class ApiStrings {

   /**
    * Field names and indices are not related: lookupA uses index 0 of thunk A, but lookupT uses
    * index 1 and lookupG uses index 0 of thunk B.
    */
   public static final kotlin.Lazy lookupA = kotlin.g.b(new StringLookupThunkA(0));
   public static final kotlin.Lazy lookupB = kotlin.g.b(new StringLookupThunkA(2));
   public static final kotlin.Lazy lookupC = kotlin.g.b(new StringLookupThunkA(14));
   public static final kotlin.Lazy lookupD = kotlin.g.b(new StringLookupThunkA(26));
   public static final kotlin.Lazy lookupE = kotlin.g.b(new StringLookupThunkA(28));
   /**
    * Index 29 has no case in StringLookupThunkA, so lookupF gets that class's default branch.
    */
   public static final kotlin.Lazy lookupF = kotlin.g.b(new StringLookupThunkA(29));
   public static final kotlin.Lazy lookupG = kotlin.g.b(new StringLookupThunkB(0));
   public static final kotlin.Lazy lookupH = kotlin.g.b(new StringLookupThunkB(1));
   public static final kotlin.Lazy lookupI = kotlin.g.b(new StringLookupThunkB(2));
   public static final kotlin.Lazy lookupJ = kotlin.g.b(new StringLookupThunkB(4));
   public static final kotlin.Lazy lookupK = kotlin.g.b(new StringLookupThunkA(11));
   public static final kotlin.Lazy lookupL = kotlin.g.b(new StringLookupThunkA(22));
   public static final kotlin.Lazy lookupM = kotlin.g.b(new StringLookupThunkB(3));
   public static final kotlin.Lazy lookupN = kotlin.g.b(new StringLookupThunkB(5));
   public static final kotlin.Lazy lookupO = kotlin.g.b(new StringLookupThunkB(6));
   public static final kotlin.Lazy lookupP = kotlin.g.b(new StringLookupThunkB(7));
   public static final kotlin.Lazy lookupQ = kotlin.g.b(new StringLookupThunkB(8));
   public static final kotlin.Lazy lookupR = kotlin.g.b(new StringLookupThunkB(9));
   /**
    * Index 10 likewise falls to the default branch of StringLookupThunkB.
    */
   public static final kotlin.Lazy lookupS = kotlin.g.b(new StringLookupThunkB(10));
   public static final kotlin.Lazy lookupT = kotlin.g.b(new StringLookupThunkA(1));
   public static final kotlin.Lazy lookupU = kotlin.g.b(new StringLookupThunkA(3));
   public static final kotlin.Lazy lookupV = kotlin.g.b(new StringLookupThunkA(4));
   public static final kotlin.Lazy lookupW = kotlin.g.b(new StringLookupThunkA(5));
   public static final kotlin.Lazy lookupX = kotlin.g.b(new StringLookupThunkA(6));
   public static final kotlin.Lazy lookupY = kotlin.g.b(new StringLookupThunkA(7));
   public static final kotlin.Lazy lookupZ = kotlin.g.b(new StringLookupThunkA(8));

   // Created but never stored
   static {
      // Together with the fields above, these calls give each StringLookupThunkA index from 0 to
      // 29 exactly one thunk.
      kotlin.g.b(new StringLookupThunkA(9));
      kotlin.g.b(new StringLookupThunkA(10));
      kotlin.g.b(new StringLookupThunkA(12));
      kotlin.g.b(new StringLookupThunkA(13));
      kotlin.g.b(new StringLookupThunkA(15));
      kotlin.g.b(new StringLookupThunkA(16));
      kotlin.g.b(new StringLookupThunkA(17));
      kotlin.g.b(new StringLookupThunkA(18));
      kotlin.g.b(new StringLookupThunkA(19));
      kotlin.g.b(new StringLookupThunkA(20));
      kotlin.g.b(new StringLookupThunkA(21));
      kotlin.g.b(new StringLookupThunkA(23));
      kotlin.g.b(new StringLookupThunkA(24));
      kotlin.g.b(new StringLookupThunkA(25));
      kotlin.g.b(new StringLookupThunkA(27));
   }

}
