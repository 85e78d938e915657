/*
 * Declares an empty class with no members or behavior.
 */
package com.calbezo.tamilnadudailymarketprices

class kotlintestfile {

}
