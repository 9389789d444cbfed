/*
 * Holds the top-level chart option tree that Jackson turns into JSON. Each field becomes one
 * top-level key with the same name. The class-level NON_NULL rule drops every field left null, so
 * only keys a caller has set appear in the output. Nearly all fields are typed Object, so a caller
 * can place maps, lists, beans or plain values in them, and the serializer writes whatever
 * structure it finds. The accessors do no checking or copying; they only read and write the
 * fields.
 */
package drarenor.chartsdk.beans.sdk.chart;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_NULL, a field stays out of the JSON until its setter receives a non-null value, and
 * passing null to a setter removes that key again. Empty strings, empty arrays and Boolean false
 * are non-null, so they are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Option
{
	///////////////////////////////基础配置/////////////////////////////
	//是否开启动画。
	private  Boolean animation;
	//开启动画的阈值，当单个系列的图形数量大于这个阈值时会关闭动画。
	private  Number animationThreshold;
	//初始动画的时长，支持回调函数，可以通过每个数据返回不同的时长实现更戏剧的初始动画效果：
	private  Object animationDuration;
	//初始动画的缓动效果
	private  Object animationEasing;
	//初始动画的延迟，支持回调函数，可以通过每个数据返回不同的延迟时间实现更戏剧的初始动画效果
	private  Object animationDelay;
	//图表更新动画的时长，支持回调函数，可以通过每个数据返回不同的时长实现更戏剧的更新动画效果
	private  Object animationDurationUpdate;
	//图表更新动画的缓动效果
	private  Object animationEasingUpdate;
	//图表更新动画的延迟，支持回调函数，可以通过每个数据返回不同的延迟时间实现更戏剧的更新动画效果。
	private  Object animationDelayUpdate;
	//默认颜色列表，调色盘。
	private  Object color;
	//多类目图形，series中多gradientColor以及color时需使用二维或三维数组绑定颜色系
	private String[][]colorLayer;
	//media 的 baseOption。
	private  Object baseOption;
	//baseOption 有一个别名 options，在写法上和 baseOption 等价。
	private  Object options;
	//media
	private  Object media;
	//timeline
	private  Object timeline;
	//背景颜色
	private String backgroundColor;
	//是否开启黑暗模式
	private  Object darkMode;
	//全局字体样式。
	private  Object textStyle;
	//是否是用 UTC 时间。
	private  Boolean useUTC;
	//此项用于设置一种状态之前动画延迟和更新动画时长的全局默认值，可以被各个系列的 series.stateAnimation 覆盖
	private  Object stateAnimation;

	/////////////////////////////////数据//////////////////////////////
	//数据集//数据集组件用于单独的数据集声明
	private  Object dataset;

	/////////////////////////////////无障碍访问//////////////////////////////
	//Aria是Accessible Rich Internet Applications的缩写
	private  Object aria;

	/////////////////////////////////标题//////////////////////////////
	//标题组件，可以包含主/副标题。
	private  Object title;


	/////////////////////////////////网格 grid/罗盘 radar/极坐标系 polar/地理坐标系 geo/极坐标系圆周方向/极坐标系径向/笛卡尔坐标系的 X 轴/笛卡尔坐标系的 Y 轴/单轴/平行坐标系/平行坐标系中的坐标轴//////////////////////////////
		//直角坐标系内绘图网格
	private  Object grid;
	//雷达图坐标系组件，只适用于雷达图。
	private  Object radar;
	//极坐标系
	private  Object polar;
	//地理坐标系组件用于地图的绘制，支持在地理坐标系上绘制散点图，线集。
	private  Object geo;
	//极坐标系的角度轴
	private  Object angleAxis;
	//极坐标系的径向轴
	private  Object radiusAxis;
	//直角坐标系的 X 轴
	private  Object xAxis;
	//直角坐标系的 Y 轴
	private  Object yAxis;
	//单轴，可以用于散点图。
	private  Object singleAxis;
	//平行坐标系，平行坐标系的每个坐标轴可以通过 parallelAxis 组件来设置。
	private  Object parallel;
	//平行坐标系中的坐标轴。
	private  Object parallelAxis;
	//日历坐标系组件，只适用于日历图。
	private  Object calendar;

	/////////////////////////////////工具栏/提示框/坐标轴指示器/brush 组件/图例/数据区域缩放组件/视觉编码组件/图形组件//////////////////////////////
	//工具栏。
	private  Object toolbox;
	//提示框组件。
	private  Object tooltip;
	//坐标轴指示器 axisPointer
	private  Object axisPointer;
	//brush 组件
	private  Object brush;
	//图例组件。
	private  Object legend;
	//用于区域缩放，从而能自由关注细节的数据信息，或者概览数据整体，或者去除离群点的影响。
	private  Object dataZoom;
	//视觉编码组件，用于进行『视觉编码』，也就是将数据映射到视觉元素（视觉通道）。
	private  Object visualMap;
	//图形组件，用于在任意位置绘制各种图形。
	private  Object graphic;

	/////////////////////////////////数据列表//////////////////////////////
	private  Object series;
	//数据集维度说明
	private  Object schema;
	//数据集维度数量
	private  Object dimensionSize;

	/**
	 * schema and dimensionSize are written as top-level keys like every other field, not nested
	 * inside dataset, even though their accessors come first.
	 */
	public Object getDimensionSize(){
		return dimensionSize;
	}

	public void setDimensionSize(Object dimensionSize){
		this.dimensionSize = dimensionSize;
	}

	public Object getSchema(){
		return schema;
	}

	public void setSchema(Object schema){
		this.schema = schema;
	}

	/**
	 * Boxed Boolean rather than boolean gives three states: null leaves the key out, while true
	 * and false are both written.
	 */
	public Boolean getAnimation()
	{
		return animation;
	}

	public void setAnimation(Boolean animation)
	{
		this.animation = animation;
	}

	/**
	 * Typed Number, so integer and fractional thresholds both pass through unchanged as a JSON
	 * number.
	 */
	public Number getAnimationThreshold()
	{
		return animationThreshold;
	}

	public void setAnimationThreshold(Number animationThreshold)
	{
		this.animationThreshold = animationThreshold;
	}

	/**
	 * Object lets this hold a plain number or any structure the caller builds; the serializer
	 * writes it in its own JSON form without checking the type.
	 */
	public Object getAnimationDuration()
	{
		return animationDuration;
	}

	public void setAnimationDuration(Object animationDuration)
	{
		this.animationDuration = animationDuration;
	}

	public Object getAnimationEasing()
	{
		return animationEasing;
	}

	public void setAnimationEasing(Object animationEasing)
	{
		this.animationEasing = animationEasing;
	}

	public Object getAnimationDelay()
	{
		return animationDelay;
	}

	public void setAnimationDelay(Object animationDelay)
	{
		this.animationDelay = animationDelay;
	}

	public Object getAnimationDurationUpdate()
	{
		return animationDurationUpdate;
	}

	public void setAnimationDurationUpdate(Object animationDurationUpdate)
	{
		this.animationDurationUpdate = animationDurationUpdate;
	}

	public Object getAnimationEasingUpdate()
	{
		return animationEasingUpdate;
	}

	public void setAnimationEasingUpdate(Object animationEasingUpdate)
	{
		this.animationEasingUpdate = animationEasingUpdate;
	}

	public Object getAnimationDelayUpdate()
	{
		return animationDelayUpdate;
	}

	public void setAnimationDelayUpdate(Object animationDelayUpdate)
	{
		this.animationDelayUpdate = animationDelayUpdate;
	}

	/**
	 * color accepts any Object, such as one string or a list of strings for a palette, while
	 * colorLayer is fixed to a two-dimensional String array.
	 */
	public Object getColor()
	{
		return color;
	}

	public void setColor(Object color)
	{
		this.color = color;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show up in the
	 * next serialization.
	 */
	public String[][] getColorLayer()
	{
		return colorLayer;
	}

	/**
	 * Stores the given array reference as is, so a later change to the caller's array also changes
	 * what this option serializes.
	 */
	public void setColorLayer(String[][] colorLayer)
	{
		this.colorLayer = colorLayer;
	}

	/**
	 * baseOption and options are separate fields, so if both are set, both keys are written;
	 * nothing here keeps only one of them.
	 */
	public Object getBaseOption()
	{
		return baseOption;
	}

	public void setBaseOption(Object baseOption)
	{
		this.baseOption = baseOption;
	}

	public Object getOptions()
	{
		return options;
	}

	public void setOptions(Object options)
	{
		this.options = options;
	}

	public Object getMedia()
	{
		return media;
	}

	public void setMedia(Object media)
	{
		this.media = media;
	}

	public Object getTimeline()
	{
		return timeline;
	}

	public void setTimeline(Object timeline)
	{
		this.timeline = timeline;
	}

	/**
	 * Unlike most fields, backgroundColor is limited to a String, so a non-string value has to be
	 * converted before it can be stored here.
	 */
	public String getBackgroundColor()
	{
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor)
	{
		this.backgroundColor = backgroundColor;
	}

	public Object getDarkMode()
	{
		return darkMode;
	}

	public void setDarkMode(Object darkMode)
	{
		this.darkMode = darkMode;
	}

	public Object getTextStyle()
	{
		return textStyle;
	}

	public void setTextStyle(Object textStyle)
	{
		this.textStyle = textStyle;
	}

	public Boolean getUseUTC()
	{
		return useUTC;
	}

	public void setUseUTC(Boolean useUTC)
	{
		this.useUTC = useUTC;
	}

	public Object getStateAnimation()
	{
		return stateAnimation;
	}

	public void setStateAnimation(Object stateAnimation)
	{
		this.stateAnimation = stateAnimation;
	}

	public Object getDataset()
	{
		return dataset;
	}

	public void setDataset(Object dataset)
	{
		this.dataset = dataset;
	}

	public Object getAria()
	{
		return aria;
	}

	public void setAria(Object aria)
	{
		this.aria = aria;
	}

	public Object getTitle()
	{
		return title;
	}

	public void setTitle(Object title)
	{
		this.title = title;
	}

	public Object getGrid()
	{
		return grid;
	}

	public void setGrid(Object grid)
	{
		this.grid = grid;
	}

	public Object getRadar()
	{
		return radar;
	}

	public void setRadar(Object radar)
	{
		this.radar = radar;
	}

	public Object getPolar()
	{
		return polar;
	}

	public void setPolar(Object polar)
	{
		this.polar = polar;
	}

	public Object getGeo()
	{
		return geo;
	}

	public void setGeo(Object geo)
	{
		this.geo = geo;
	}

	public Object getAngleAxis()
	{
		return angleAxis;
	}

	public void setAngleAxis(Object angleAxis)
	{
		this.angleAxis = angleAxis;
	}

	public Object getRadiusAxis()
	{
		return radiusAxis;
	}

	public void setRadiusAxis(Object radiusAxis)
	{
		this.radiusAxis = radiusAxis;
	}

	/**
	 * The lowercase x after "get" keeps the JSON property name xAxis under Jackson's default bean
	 * naming; renaming this to getXAxis would change the key to "xaxis".
	 */
	public Object getxAxis()
	{
		return xAxis;
	}

	public void setxAxis(Object xAxis)
	{
		this.xAxis = xAxis;
	}

	/**
	 * Same naming rule as getxAxis: this lowercase form is what yields the key yAxis.
	 */
	public Object getyAxis()
	{
		return yAxis;
	}

	public void setyAxis(Object yAxis)
	{
		this.yAxis = yAxis;
	}

	public Object getSingleAxis()
	{
		return singleAxis;
	}

	public void setSingleAxis(Object singleAxis)
	{
		this.singleAxis = singleAxis;
	}

	public Object getParallel()
	{
		return parallel;
	}

	public void setParallel(Object parallel)
	{
		this.parallel = parallel;
	}

	public Object getParallelAxis()
	{
		return parallelAxis;
	}

	public void setParallelAxis(Object parallelAxis)
	{
		this.parallelAxis = parallelAxis;
	}

	public Object getCalendar()
	{
		return calendar;
	}

	public void setCalendar(Object calendar)
	{
		this.calendar = calendar;
	}

	public Object getToolbox()
	{
		return toolbox;
	}

	public void setToolbox(Object toolbox)
	{
		this.toolbox = toolbox;
	}

	public Object getTooltip()
	{
		return tooltip;
	}

	public void setTooltip(Object tooltip)
	{
		this.tooltip = tooltip;
	}

	public Object getAxisPointer()
	{
		return axisPointer;
	}

	public void setAxisPointer(Object axisPointer)
	{
		this.axisPointer = axisPointer;
	}

	public Object getBrush()
	{
		return brush;
	}

	public void setBrush(Object brush)
	{
		this.brush = brush;
	}

	public Object getLegend()
	{
		return legend;
	}

	public void setLegend(Object legend)
	{
		this.legend = legend;
	}

	public Object getDataZoom()
	{
		return dataZoom;
	}

	public void setDataZoom(Object dataZoom)
	{
		this.dataZoom = dataZoom;
	}

	public Object getVisualMap()
	{
		return visualMap;
	}

	public void setVisualMap(Object visualMap)
	{
		this.visualMap = visualMap;
	}

	public Object getGraphic()
	{
		return graphic;
	}

	public void setGraphic(Object graphic)
	{
		this.graphic = graphic;
	}

	/**
	 * series is an Object like the components, so it may hold a single series object or a list of
	 * them, and it is written as whatever structure was set.
	 */
	public Object getSeries()
	{
		return series;
	}

	public void setSeries(Object series)
	{
		this.series = series;
	}

}
