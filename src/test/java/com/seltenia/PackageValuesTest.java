/*
 * Checks that three package values and the popup number set through JniObject read back unchanged,
 * in order.
 */
package com.seltenia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PackageValuesTest {
	@Test
	public void engineSetsThePackageValuesItReadsBack() {
		JniObject.doSetPackage(1, 2, 3);
		JniObject.setPackagePopupNum(4);
		assertEquals("1 2 3 4", JniObject.getPackage1() + " " + JniObject.getPackage2() + " "
				+ JniObject.getPackagePop() + " " + JniObject.getPackagePopupNum());
	}
}
