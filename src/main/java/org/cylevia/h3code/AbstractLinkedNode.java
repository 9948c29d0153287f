/*
 * Keeps eight connection slots for one node identified by an int ID, two per side (left and right
 * on north and south, upper and lower on west and east), each holding the ID of the neighbouring
 * node, with 0 meaning empty. connect fills a slot only when it is empty, disconnect clears only a
 * filled slot, and getConnectedCell reads one; all three pick the slot by the position constants
 * and reject any other value. A link is one-way: connect writes only into this node, so two
 * neighbours must each be connected to the other. Because 0 marks an empty slot, connecting to ID
 * 0 leaves the slot looking free. Subclasses must supply destroy.
 */
package org.cylevia.h3code;

/**
 * 直接接続しているセル同士の接続関係を表現するクラス<br>
 * 各接続位置には接続先のセルIDを保持し、0は未接続を表す<br>
 */
public abstract class AbstractLinkedNode {

        /** 
         * 各接続辺の位置<br>
         * UpperやLowerは縦の位置のこと。
         */
        public final static int NWE_LEFT = 1;
        /**
         * The positions run from 1 to 8 with 0 unused, and every switch below relies on these
         * exact values; any int outside 1..8 falls to the default branch.
         */
        public final static int NWE_RIGHT = 2;
        public final static int SWE_LEFT = 3;
        public final static int SWE_RIGHT = 4;
        public final static int WWE_UPPER = 5;
        public final static int WWE_LOWER = 6;
        public final static int EWE_UPPER = 7;
        public final static int EWE_LOWER = 8;
        
        /** 北辺左の接続関係 */
        private int nweLeft = 0;
        /** 北辺右の接続関係 */
        private int nweRight = 0;
        /** 南辺左の接続関係 */
        private int sweLeft = 0;
        /** 南辺右の接続関係 */
        private int sweRight = 0;
        /** 西辺上の接続関係 */
        private int wweUpper = 0;
        /** 西辺下の接続関係 */
        private int wweLower = 0;
        /** 東辺上の接続関係 */
        private int eweUpper = 0;
        /** 東辺下の接続関係 */
        private int eweLower = 0;
        
        /** セルID */
        private int id = 0;

        /** 
         * 引数で指定された接続位置に、接続先のセルIDを設定する。
         * @param node_number 接続先のセルID
         * @param position 接続関係の種類を識別する変数
         * @return 成功すればtrue、既に接続されていればfalse
         */
        public boolean connect(int node_number, int position){

                // Every case keeps the same rule: it writes only into an empty slot, so replacing
                // a neighbour needs disconnect first, and a second connect on a filled slot
                // returns false and keeps the old ID.
                switch(position){
                        /** 北辺左 接続チェックをする */
                        case NWE_LEFT:
                                // Example: with nweLeft at 0, connect(7, NWE_LEFT) stores 7 and
                                // returns true; a following connect(9, NWE_LEFT) sees 7 and
                                // returns false, leaving 7 in place.
                                if(nweLeft == 0){
                                        nweLeft = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 北辺右 接続チェックをする */
                        case NWE_RIGHT:
                                if(nweRight == 0){
                                        nweRight = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 南辺左 接続チェックをする */
                        case SWE_LEFT:
                                if(sweLeft == 0){
                                        sweLeft = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 南辺右 接続チェックをする */
                        case SWE_RIGHT:
                                if(sweRight == 0){
                                        sweRight = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 西辺上 接続チェックをする */
                        case WWE_UPPER:
                                if(wweUpper == 0){
                                        wweUpper = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 西辺下 接続チェックをする */
                        case WWE_LOWER:
                                if(wweLower == 0){
                                        wweLower = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 東辺上 接続チェックをする */
                        case EWE_UPPER:
                                if(eweUpper == 0){
                                        eweUpper = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }
                        /** 東辺下 接続チェックをする */
                        case EWE_LOWER:
                                if(eweLower == 0){
                                        eweLower = node_number;
                                        return true;
                                }
                                else{
                                        return false;
                                }                               
                        /** その他 */
                        default :
                                // An unknown position such as 0 or 9 changes nothing and reports
                                // failure, the same result as a filled slot, so the caller cannot
                                // tell the two apart from the return value.
                                return false;                                                           
                }

        }
        
        /**
         * 引数のposition（接続位置）の接続関係を解除（接続されていなければ不可）<br>
         * @param position 解除する接続位置
         * @return 成功すればtrue、失敗すればfalse
         */
        public boolean disconnect (int position){
                
                // Mirrors connect: each case succeeds only when the slot holds a nonzero ID and
                // resets it to 0, the value connect and getConnectedCell treat as no link.
                switch(position){
                        
                	/** 北辺左の接続を切断する */
                	case NWE_LEFT:
                		// Clearing an empty slot counts as failure, so the return value tells the
                		// caller whether a link existed; the other node's slot pointing back here
                		// is not touched.
                		if(nweLeft == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			nweLeft = 0;
                			return true;
                		}
                	/** 北辺右の接続を切断する */
                	case NWE_RIGHT:
                		if(nweRight == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			nweRight = 0;
                			return true;
                		}
                	/** 南辺左の接続を切断する */
                	case SWE_LEFT:
                		if(sweLeft == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			sweLeft = 0;
                			return true;
                		}
                	/** 南辺右の接続を切断する */
                	case SWE_RIGHT:
                		if(sweRight == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			sweRight = 0;
                			return true;
                		}
                	/** 西辺上の接続を切断する */
                	case WWE_UPPER:
                		if(wweUpper == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			wweUpper = 0;
                			return true;
                		}
                	/** 西辺下の接続を切断する */
                	case WWE_LOWER:
                		if(wweLower == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			wweLower = 0;
                			return true;
                		}
                	/** 東辺上の接続を切断する */
                	case EWE_UPPER:
                		if(eweUpper == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			eweUpper = 0;
                			return true;
                		}
                	/** 東辺下の接続を切断する */
                	case EWE_LOWER:
                		if(eweLower == 0){
                			/** 失敗 */
                			return false;
                		}
                		else{
                			/** 0を記憶させ、接続を切断 */
                			eweLower = 0;
                			return true;
                		}
                	/** その他 */
                	default:
                		// As in connect, a position outside 1..8 leaves every slot unchanged.
                		return false;
                        
                }

        }
        
        
        /**
         * Each subclass decides what releasing a node means; in this code Cell drops its content
         * reference and PerimeterCell does nothing, and both return true. The connection slots are
         * not cleared here.
         */
        public abstract boolean destroy();
        
        
        /** 
         * 引数のposition（接続位置）に接続されているセルIDを求める。
         * @return 接続されていない、または不正な位置なら「0」を返す
         */
        public int getConnectedCell(int position) {

                // Reads one slot without changing it. The result is a cell ID, which Table uses
                // directly as an index into its cell list.
                switch(position){
                        case NWE_LEFT:
                                return nweLeft;
                        case NWE_RIGHT:
                                return nweRight;
                        case SWE_LEFT:
                                return sweLeft;
                        case SWE_RIGHT:
                                return sweRight;
                        case WWE_UPPER:
                        		return wweUpper;
                        case WWE_LOWER:
                                return wweLower;
                        case EWE_UPPER:
                        		return eweUpper;
                        case EWE_LOWER:
                                return eweLower;
                        default:
                                break;
                }

                // Reached only for positions outside 1..8, giving the same 0 as an empty slot; a
                // result of 0 therefore means either no neighbour or a bad position.
                return 0;
        }

        /**
         * コンストラクタ<br>
         * 引数のセルIDをこのセルのIDとして設定します。<br>
         * @param id セルID
         */
        public AbstractLinkedNode(int id){
                // The ID is stored as given, with no check for 0 or for duplicates; all slots
                // start at 0, so a new node has no neighbours.
                this.id = id;
        }

        /**
         * セルIDを設定
         */
        public void setID(int id){
                // Changes only this node's ID; slots in other nodes that still hold the old ID
                // keep pointing at it.
                this.id = id;
        }

        /** セルIDをゲット */
        public int getID(){
                // Returns the ID from the constructor or the last setID call.
                return id;
        }
}
