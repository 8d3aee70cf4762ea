// Stand-in for the Highcharts Android class of the same name: a series type; keeps the options it
// is given (in HISeries) so they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

public class HIColumn extends HISeries {
}
