-- 数据库结构 (PostgreSQL 15): 用户 hd 在空库 hd 中执行 (见 db.sh)
-- 表由 Hibernate 5.6 SchemaExport (PostgreSQL10Dialect) 从 002_hd 的实体类生成, 每组一次
-- (model + rights -> PUBUSER; data.wds -> WDS; data.nc -> NC, NA; data.dsm -> DSM), 其后是无实体的表与视图.

create schema PUBUSER;
create schema WDS;
create schema NC;
create schema NA;
create schema DSM;

-- PUBUSER: model, rights

create table PUBUSER.DS_DEF_SURVEYPOINTS (
	OID int8 not null,
	ALARMTPLID int4,
	APPARATUSID int4,
	APTMAKERID int4,
	APTSYMBOL varchar(4),
	BASELEVEL varchar(255),
	CHECKVTIP varchar(100),
	CRITICALLEVEL int2,
	CTRLTODB int8,
	DAMGUID int8,
	DC2 varchar(20),
	DESIGNCODE varchar(20),
	HYDROLOGYWAY int2,
	INSTALLHEIGHT varchar(255),
	MEAITEMSID int4,
	ONMEA int2,
	POSSUBID int4,
	PREDATAORD int2,
	REDATAID int4,
	REDATAPARAM varchar(50),
	REMARK varchar(255),
	SMID int2,
	SMPARAM varchar(50),
	STAKESIGN varchar(50),
	STARTTIME date,
	TYPEID int2,
	primary key (OID)
);

create table PUBUSER.DS_HYDRO_CHANNEL (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	CCHECKVNO int2 not null,
	CHANNELTYPE int4 not null,
	CTAPARAM varchar(255),
	CTPARAM varchar(255),
	CVNO int2 not null,
	EMULPARAM varchar(255),
	SELFCHECKCODE int4 not null,
	primary key (ID)
);

create table PUBUSER.DS_HYDRO_POINTS (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	CHANNELTYPE varchar(255),
	DAY10DB int4 not null,
	DAYDB int4 not null,
	FINITECALPREC varchar(255),
	HOURDB int4 not null,
	MEAID int4 not null,
	MEAPREC varchar(255),
	MONTHDB int4 not null,
	PARAM1 varchar(255),
	RTDB int4 not null,
	TYPE int4,
	VDECNUM int2,
	VDMARK int4,
	VDW varchar(10),
	VMAX varchar(255),
	VMIN varchar(255),
	VVAR varchar(255),
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.DS_HYDRO_STRUCTURE (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	OPEN_DATE int8,
	PARAM bytea,
	STRUCTURE_DESCRIBE varchar(120),
	STRUCTURE_HEIGHT numeric(11, 3),
	STRUCTURE_MAX_HEIGHT numeric(11, 3),
	STRUCTURE_TYPE varchar(64),
	STRUCTURE_WIDTH numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.HDA_OBJIDX_MAP (
	CID varchar(128) not null,
	PID varchar(128) not null,
	CUSTOMCODE varchar(128) not null,
	RESERVED0 varchar(128),
	RESERVED1 varchar(128),
	RESERVED2 varchar(128),
	primary key (CID, PID)
);

create table PUBUSER.IFTRANS (
	SENID numeric(20, 0) not null,
	DAY10DB boolean not null,
	DAYDB boolean not null,
	HOURDB boolean not null,
	MONTHDB boolean not null,
	NAME varchar(20) not null,
	RTCALC boolean not null,
	RTDB boolean not null,
	RTEMS boolean not null,
	RTSQ boolean not null,
	YEARDB boolean not null,
	primary key (SENID)
);

create table PUBUSER.NC_HYDRO_AIN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALARM_DISABLE int8,
	ALARMAUDIO_H numeric(11, 3),
	ALARMAUDIO_HH numeric(11, 3),
	ALARMAUDIO_L numeric(11, 3),
	ALARMAUDIO_LL numeric(11, 3),
	ALARMDISABLE_ENABLE boolean not null,
	ARITHMETIC int4,
	ASRC numeric(11, 8),
	BSRC numeric(11, 3),
	DAY10DB int4 not null,
	DAYDB int4 not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	HIGHALARM_FLAG boolean not null,
	HIGHALARM_VALUE numeric(11, 3),
	HIGHHIGHALARM_FLAG boolean not null,
	HIGHHIGHALARM_VALUE numeric(11, 3),
	HISTORY_ENABLE boolean not null,
	HOURDB int4 not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	LIGHTLOGGING_ENABLE boolean not null,
	LIGTHLOGGING_DISABLE int8,
	LOWALARM_FLAG boolean not null,
	LOWALARM_VALUE numeric(11, 3),
	LOWLOWALARM_FLAG boolean not null,
	LOWLOWALARM_VALUE numeric(11, 3),
	MOMENTARYCHANGE boolean not null,
	MONDB int4 not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB int4 not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB int4 not null,
	XORMASK int8,
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_AOUT (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALARM_DISABLE int8,
	ALARMAUDIO_H int4,
	ALARMAUDIO_HH int4,
	ALARMAUDIO_L int4,
	ALARMAUDIO_LL int4,
	ALARMDISABLE_ENABLE boolean not null,
	ARITHMETIC int4,
	ASRC numeric(11, 8),
	BSRC numeric(11, 3),
	DAY10DB int4 not null,
	DAYDB int4 not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	HIGHALARM_FLAG boolean not null,
	HIGHALARM_VALUE numeric(11, 3),
	HIGHHIGHALARM_FLAG boolean not null,
	HIGHHIGHALARM_VALUE numeric(11, 3),
	HISTORY_ENABLE boolean not null,
	HOURDB int4 not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	LIGHTLOGGING_ENABLE boolean not null,
	LIGTHLOGGING_DISABLE int8,
	LOWALARM_FLAG boolean not null,
	LOWALARM_VALUE numeric(11, 3),
	LOWLOWALARM_FLAG boolean not null,
	LOWLOWALARM_VALUE numeric(11, 3),
	MOMENTARYCHANGE boolean not null,
	MONDB int4 not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB int4 not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB int4 not null,
	XORMASK int8,
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_CTRL (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	COMMAND int4,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	DOBJECT int4,
	GROUNDCABLE boolean not null,
	INPUTPOINT boolean not null,
	MOMENTARYCHANGE boolean not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	SUBCOMMAND int4,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	XORMASK int8,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_DIN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALARM_DISABLE int8,
	ALARMDISABLE_ENABLE boolean not null,
	ALARMTAG int4,
	AUDIOALARMOFF int4,
	AUDIOALARMON int4,
	DAY10DB boolean not null,
	DAYDB boolean not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	DUALPOINTENABLE boolean not null,
	DUALPOINTSRC varchar(64),
	GROUNDCABLE boolean not null,
	HISTORY_ENABLE boolean not null,
	HOURDB boolean not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	LIGHTLOGGING_ENABLE boolean not null,
	LIGTHLOGGING_DISABLE int8,
	MOMENTARYCHANGE boolean not null,
	MONDB boolean not null,
	ONEDESCRIPT varchar(64),
	ONEENABLE boolean not null,
	ONELOGENABLE boolean not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB boolean not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB boolean not null,
	XORMASK int8,
	YEARDB boolean not null,
	ZERODESCRIPT varchar(64),
	ZEROENABLE boolean not null,
	ZEROLOGENABLE boolean not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_DOUT (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	DAY10DB boolean,
	DAYDB boolean not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	HOURDB boolean not null,
	INPUTPOINT boolean not null,
	MOMENTARYCHANGE boolean not null,
	MONDB boolean not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	PULSETIME int4,
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB boolean not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB boolean not null,
	XORMASK int8,
	YEARDB boolean not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_GENERATOR_AGVC (
	ID int8 not null,
	AGVC_ALIASNAME varchar(64),
	AGVC_BUS_N_SRC varchar(64),
	AGVC_GEN_NO int4,
	AGVC_H_MAX numeric(11, 3),
	AGVC_H_MAXRATE numeric(11, 3),
	AGVC_H_MIN numeric(11, 3),
	AGVC_H_N_STEP numeric(11, 3),
	AGVC_H_STEP numeric(11, 3),
	AGVC_H_WATER_SRC varchar(64),
	AGVC_HWATER_TAB_1 numeric(11, 3),
	AGVC_HWATER_TAB_10 numeric(11, 3),
	AGVC_HWATER_TAB_2 numeric(11, 3),
	AGVC_HWATER_TAB_3 numeric(11, 3),
	AGVC_HWATER_TAB_4 numeric(11, 3),
	AGVC_HWATER_TAB_5 numeric(11, 3),
	AGVC_HWATER_TAB_6 numeric(11, 3),
	AGVC_HWATER_TAB_7 numeric(11, 3),
	AGVC_HWATER_TAB_8 numeric(11, 3),
	AGVC_HWATER_TAB_9 numeric(11, 3),
	AGVC_K_START numeric(11, 3),
	AGVC_K_START_PRIORITY numeric(11, 3),
	AGVC_K_STOP numeric(11, 3),
	AGVC_K_STOP_PRIORITY numeric(11, 3),
	AGVC_K_SUM_START numeric(11, 3),
	AGVC_K_SUM_STOP numeric(11, 3),
	AGVC_K_TAN numeric(11, 3),
	AGVC_LCU_STATE_SRC varchar(64),
	AGVC_LINK_PLANT int4,
	AGVC_MAXOUT1 numeric(11, 3),
	AGVC_MAXOUT10 numeric(11, 3),
	AGVC_MAXOUT2 numeric(11, 3),
	AGVC_MAXOUT3 numeric(11, 3),
	AGVC_MAXOUT4 numeric(11, 3),
	AGVC_MAXOUT5 numeric(11, 3),
	AGVC_MAXOUT6 numeric(11, 3),
	AGVC_MAXOUT7 numeric(11, 3),
	AGVC_MAXOUT8 numeric(11, 3),
	AGVC_MAXOUT9 numeric(11, 3),
	AGVC_MINOUT1 numeric(11, 3),
	AGVC_MINOUT10 numeric(11, 3),
	AGVC_MINOUT2 numeric(11, 3),
	AGVC_MINOUT3 numeric(11, 3),
	AGVC_MINOUT4 numeric(11, 3),
	AGVC_MINOUT5 numeric(11, 3),
	AGVC_MINOUT6 numeric(11, 3),
	AGVC_MINOUT7 numeric(11, 3),
	AGVC_MINOUT8 numeric(11, 3),
	AGVC_MINOUT9 numeric(11, 3),
	AGVC_N_GND_SRC varchar(64),
	AGVC_P_ENABLE_SRC varchar(64),
	AGVC_P_MAX_ORIG numeric(11, 3),
	AGVC_P_MIN_ORIG numeric(11, 3),
	AGVC_P_N_STEP numeric(11, 3),
	AGVC_P_SRC varchar(64),
	AGVC_P_STEP numeric(11, 3),
	AGVC_PDEADBAND_SRC varchar(64),
	AGVC_PQ_SEQ_SRC varchar(64),
	AGVC_PRIORITY int4,
	AGVC_Q_ENABLE_SRC varchar(64),
	AGVC_Q_MAX_ORIG numeric(11, 3),
	AGVC_Q_MIN numeric(11, 3),
	AGVC_Q_SRC varchar(64),
	AGVC_QDEADBAND_SRC varchar(64),
	AGVC_QH_FLAG_SRC varchar(64),
	AGVC_S numeric(11, 3),
	AGVC_START_GEN_DISABLE boolean,
	AGVC_START_WAIT_TIME numeric(11, 3),
	AGVC_STARTSEQFILE varchar(64),
	AGVC_STATE_SRC varchar(64),
	AGVC_STOP_GEN_DISABLE boolean,
	AGVC_STOP_WAIT_TIME numeric(11, 3),
	AGVC_STOPSEQFILE varchar(64),
	AGVC_SUBS_NAME varchar(64),
	AGVC_T_MIN_START numeric(11, 3),
	AGVC_T_MIN_STOP numeric(11, 3),
	AGVC_TXSEQFILE varchar(64),
	AGVC_W10_Z1_H numeric(11, 3),
	AGVC_W10_Z1_L numeric(11, 3),
	AGVC_W10_Z2_H numeric(11, 3),
	AGVC_W10_Z2_L numeric(11, 3),
	AGVC_W10_Z3_H numeric(11, 3),
	AGVC_W10_Z3_L numeric(11, 3),
	AGVC_W1_Z1_H numeric(11, 3),
	AGVC_W1_Z1_L numeric(11, 3),
	AGVC_W1_Z2_H numeric(11, 3),
	AGVC_W1_Z2_L numeric(11, 3),
	AGVC_W1_Z3_H numeric(11, 3),
	AGVC_W1_Z3_L numeric(11, 3),
	AGVC_W2_Z1_H numeric(11, 3),
	AGVC_W2_Z1_L numeric(11, 3),
	AGVC_W2_Z2_H numeric(11, 3),
	AGVC_W2_Z2_L numeric(11, 3),
	AGVC_W2_Z3_H numeric(11, 3),
	AGVC_W2_Z3_L numeric(11, 3),
	AGVC_W3_Z1_H numeric(11, 3),
	AGVC_W3_Z1_L numeric(11, 3),
	AGVC_W3_Z2_H numeric(11, 3),
	AGVC_W3_Z2_L numeric(11, 3),
	AGVC_W3_Z3_H numeric(11, 3),
	AGVC_W3_Z3_L numeric(11, 3),
	AGVC_W4_Z1_H numeric(11, 3),
	AGVC_W4_Z1_L numeric(11, 3),
	AGVC_W4_Z2_H numeric(11, 3),
	AGVC_W4_Z2_L numeric(11, 3),
	AGVC_W4_Z3_H numeric(11, 3),
	AGVC_W4_Z3_L numeric(11, 3),
	AGVC_W5_Z1_H numeric(11, 3),
	AGVC_W5_Z1_L numeric(11, 3),
	AGVC_W5_Z2_H numeric(11, 3),
	AGVC_W5_Z2_L numeric(11, 3),
	AGVC_W5_Z3_H numeric(11, 3),
	AGVC_W5_Z3_L numeric(11, 3),
	AGVC_W6_Z1_H numeric(11, 3),
	AGVC_W6_Z1_L numeric(11, 3),
	AGVC_W6_Z2_H numeric(11, 3),
	AGVC_W6_Z2_L numeric(11, 3),
	AGVC_W6_Z3_H numeric(11, 3),
	AGVC_W6_Z3_L numeric(11, 3),
	AGVC_W7_Z1_H numeric(11, 3),
	AGVC_W7_Z1_L numeric(11, 3),
	AGVC_W7_Z2_H numeric(11, 3),
	AGVC_W7_Z2_L numeric(11, 3),
	AGVC_W7_Z3_H numeric(11, 3),
	AGVC_W7_Z3_L numeric(11, 3),
	AGVC_W8_Z1_H numeric(11, 3),
	AGVC_W8_Z1_L numeric(11, 3),
	AGVC_W8_Z2_H numeric(11, 3),
	AGVC_W8_Z2_L numeric(11, 3),
	AGVC_W8_Z3_H numeric(11, 3),
	AGVC_W8_Z3_L numeric(11, 3),
	AGVC_W9_Z1_H numeric(11, 3),
	AGVC_W9_Z1_L numeric(11, 3),
	AGVC_W9_Z2_H numeric(11, 3),
	AGVC_W9_Z2_L numeric(11, 3),
	AGVC_W9_Z3_H numeric(11, 3),
	AGVC_W9_Z3_L numeric(11, 3),
	EDC_A numeric(11, 3),
	EDC_DESCRIPT_CH varchar(64),
	EDC_DESCRIPT_EN varchar(64),
	EDC_GEN_NUM int4,
	EDC_P_DEADBAND numeric(11, 3),
	EDC_PEDC_CURVE varchar(64),
	EDC_PLANT_NO int4,
	EDC_Q_IN_SRC varchar(64),
	EDC_Q_MAX_GEN numeric(11, 3),
	EDC_Q_NEED numeric(11, 3),
	EDC_QSCT_CURVE_T_SRC varchar(64),
	EDC_QSCT_CURVE_TM_SRC varchar(64),
	EDC_TIME_LAG numeric(11, 3),
	EDC_Z_DEAD numeric(11, 3),
	EDC_Z_NORM numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_LCU (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	CUT_MIN_POWER_OUTPUT numeric(11, 3),
	DES_WATERHEAD numeric(11, 3),
	GENERATOR_TYPE int4,
	HYDROTURBINE_TYPE int4,
	LCU_TYPE int4,
	MAX_PASS_FLOW numeric(11, 3),
	MAX_WATERHEAD numeric(11, 3),
	MIN_TECH_POWER_OUTPUT numeric(11, 3),
	MIN_WATERHEAD numeric(11, 3),
	PGEN_ID int8,
	RATED_CAPACITY numeric(11, 3),
	RATED_VOLTAGE numeric(11, 3),
	WATER_INLET_HEIGHT numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_LCU_LN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	AUTO_TYPE int4,
	IND int4,
	IND_TYPE int4,
	JND int4,
	JND_TYPE int4,
	VL int8,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_PID (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	P_STEP numeric(11, 3),
	ASRC int8,
	BSRC int8,
	CONDITIONSRC int8,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	INPUTPOINT boolean not null,
	MAX numeric(11, 3),
	MEASURESRC int8,
	MIN numeric(11, 3),
	MOMENTARYCHANGE boolean not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	PIDDEADBAND numeric(11, 3),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWER boolean,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	XORMASK int8,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_PIN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	CTRADIO numeric(11, 3),
	DAY10DB int4 not null,
	DAYDB int4 not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	HISTORY_ENABLE boolean not null,
	HOURDB int4 not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	MOMENTARYCHANGE boolean not null,
	MONDB int4 not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	PTRADIO numeric(11, 3),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB int4 not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB int4 not null,
	XORMASK int8,
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_PLANT_AGVC (
	ID int8 not null,
	AGVC_AGVC_NODENAME varchar(64),
	AGVC_AUTO_STARTSTOP_CURVE varchar(64),
	AGVC_COMU_FAULT_SRC varchar(64),
	AGVC_DP_STEP numeric(11, 3),
	AGVC_DQ_STEP numeric(11, 3),
	AGVC_F_SET numeric(11, 3),
	AGVC_F_SET_WH numeric(11, 3),
	AGVC_F_SRC varchar(64),
	AGVC_FH_EMERG numeric(11, 3),
	AGVC_FH_FAULT numeric(11, 3),
	AGVC_FH_NORMAL numeric(11, 3),
	AGVC_FL_EMERG numeric(11, 3),
	AGVC_FL_FAULT numeric(11, 3),
	AGVC_FL_NORMAL numeric(11, 3),
	AGVC_GEN_REJECT_SRC varchar(64),
	AGVC_KF_EMERG numeric(11, 3),
	AGVC_KF_NORMAL numeric(11, 3),
	AGVC_KV_EMERG numeric(11, 3),
	AGVC_KV_NORMAL numeric(11, 3),
	AGVC_LOOP_COUNT numeric(11, 3),
	AGVC_MAXRATE_REMOTE numeric(11, 3),
	AGVC_NOLOAD int4,
	AGVC_NUM_GEN int4,
	AGVC_P_CURVE_SET_AGC varchar(64),
	AGVC_P_CURVE_SET_L_T_SRC varchar(64),
	AGVC_P_CURVE_SET_L_TM_SRC varchar(64),
	AGVC_P_CURVE_SET_N_T_SRC varchar(64),
	AGVC_P_CURVE_SET_N_TM_SRC varchar(64),
	AGVC_P_CURVE_SET_T_T_SRC varchar(64),
	AGVC_P_CURVE_SET_T_TM_SRC varchar(64),
	AGVC_P_H_COVER numeric(11, 3),
	AGVC_P_L_COVER numeric(11, 3),
	AGVC_PBACKUP numeric(11, 3),
	AGVC_PBACKUP_KZ numeric(11, 3),
	AGVC_PDEADBAND numeric(11, 3),
	AGVC_PSET_GROUP numeric(11, 3),
	AGVC_PSET_MAXRATE_LOCAL numeric(11, 3),
	AGVC_PSET_REMOTE1_SRC varchar(64),
	AGVC_PSET_REMOTE_MAX numeric(11, 3),
	AGVC_PSET_REMOTE_MAXRATE numeric(11, 3),
	AGVC_PSET_REMOTE_MIN numeric(11, 3),
	AGVC_PSET_REMOTE_SRC varchar(64),
	AGVC_PSET_ZEROZONE numeric(11, 3),
	AGVC_Q_CURVE_SET_AVC varchar(64),
	AGVC_Q_CURVE_SET_L_T_SRC varchar(64),
	AGVC_Q_CURVE_SET_L_TM_SRC varchar(64),
	AGVC_Q_CURVE_SET_N_T_SRC varchar(64),
	AGVC_Q_CURVE_SET_N_TM_SRC varchar(64),
	AGVC_Q_CURVE_SET_T_T_SRC varchar(64),
	AGVC_Q_CURVE_SET_T_TM_SRC varchar(64),
	AGVC_QSET_LOCAL_MAX numeric(11, 3),
	AGVC_QSET_LOCAL_MAXRATE numeric(11, 3),
	AGVC_QSET_LOCAL_MIN numeric(11, 3),
	AGVC_QSET_REMOTE_MAX numeric(11, 3),
	AGVC_QSET_REMOTE_MAXRATE numeric(11, 3),
	AGVC_QSET_REMOTE_MIN numeric(11, 3),
	AGVC_RUNNING int4,
	AGVC_STOP int4,
	AGVC_T_TO_START numeric(11, 3),
	AGVC_T_TO_STOP numeric(11, 3),
	AGVC_TX int4,
	AGVC_V_CURVE_SET_AVC varchar(64),
	AGVC_V_CURVE_SET_L_T_SRC varchar(64),
	AGVC_V_CURVE_SET_L_TM_SRC varchar(64),
	AGVC_V_CURVE_SET_N_T_SRC varchar(64),
	AGVC_V_CURVE_SET_N_TM_SRC varchar(64),
	AGVC_V_CURVE_SET_T_T_SRC varchar(64),
	AGVC_V_CURVE_SET_T_TM_SRC varchar(64),
	AGVC_VDEADBAND numeric(11, 3),
	AGVC_VH_CURVE_SET_L_T_SRC varchar(64),
	AGVC_VH_CURVE_SET_L_TM_SRC varchar(64),
	AGVC_VH_EMERG numeric(11, 3),
	AGVC_VL_CURVE_SET_L_T_SRC varchar(64),
	AGVC_VL_CURVE_SET_L_TM_SRC varchar(64),
	AGVC_VL_EMERG numeric(11, 3),
	AGVC_VSET_MAX numeric(11, 3),
	AGVC_VSET_MIN numeric(11, 3),
	EDC_DIST_TYPE int4,
	EDC_K_SWITCH numeric(11, 3),
	EDC_K_WAVE numeric(11, 3),
	EDC_P_CURVE_PLAN varchar(64),
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_SOE (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALARM_DISABLE int8,
	ALARMDISABLE_ENABLE boolean not null,
	ALARMTAG int4,
	AUDIOALARMOFF int4,
	AUDIOALARMON int4,
	DAY10DB boolean not null,
	DAYDB boolean not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	DUALPOINTENABLE boolean not null,
	DUALPOINTSRC varchar(64),
	GROUNDCABLE boolean not null,
	HISTORY_ENABLE boolean not null,
	HOURDB boolean not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	LIGHTLOGGING_ENABLE boolean not null,
	LIGTHLOGGING_DISABLE int8,
	MOMENTARYCHANGE boolean not null,
	MONDB boolean not null,
	ONEDESCRIPT varchar(64),
	ONEENABLE boolean not null,
	ONELOGENABLE boolean not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB boolean not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB boolean not null,
	XORMASK int8,
	YEARDB boolean not null,
	ZERODESCRIPT varchar(64),
	ZEROENABLE boolean not null,
	ZEROLOGENABLE boolean not null,
	primary key (ID)
);

create table PUBUSER.NC_HYDRO_TIN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALARM_DISABLE int8,
	ALARMAUDIO_H numeric(11, 3),
	ALARMAUDIO_HH numeric(11, 3),
	ALARMAUDIO_L numeric(11, 3),
	ALARMAUDIO_LL numeric(11, 3),
	ALARMDISABLE_ENABLE boolean not null,
	ARITHMETIC int4,
	ASRC numeric(11, 8),
	BSRC numeric(11, 3),
	DAY10DB int4 not null,
	DAYDB int4 not null,
	DBS_KEY int8,
	DEADBAND numeric(11, 3),
	GROUNDCABLE boolean not null,
	HIGHALARM_FLAG boolean not null,
	HIGHALARM_VALUE numeric(11, 3),
	HIGHHIGHALARM_FLAG boolean not null,
	HIGHHIGHALARM_VALUE numeric(11, 3),
	HISTORY_ENABLE boolean not null,
	HOURDB int4 not null,
	INPUT_SOURCE int8,
	INPUTPOINT boolean not null,
	LIGHTLOGGING_ENABLE boolean not null,
	LIGTHLOGGING_DISABLE int8,
	LOWALARM_FLAG boolean not null,
	LOWALARM_VALUE numeric(11, 3),
	LOWLOWALARM_FLAG boolean not null,
	LOWLOWALARM_VALUE numeric(11, 3),
	MOMENTARYCHANGE boolean not null,
	MONDB int4 not null,
	OUTPUTADDRESS varchar(64),
	OUTPUTPOINT boolean not null,
	PANEL varchar(64),
	PHYSICALADDRESS varchar(64),
	POINTOFFSET int4,
	POINTSIZE int4,
	POWERCABLE varchar(64),
	REASONABLEMAXIMUM numeric(11, 3) not null,
	REASONABLEMINIMUM numeric(11, 3) not null,
	RETURNCABLE varchar(64),
	REVERSEPOLARITY boolean not null,
	RTDB int4 not null,
	SCALINGFACTOR numeric(11, 3),
	SENSORMAXIMUM int8 not null,
	SENSORMINIMUM int8 not null,
	TELEMETRYDESCRIPTION varchar(64),
	TELEMETRYMAXIMUM numeric(11, 3) not null,
	TELEMETRYMINIMUM numeric(11, 3) not null,
	TELEMETRYNAME varchar(64),
	TERMINALBLOCK varchar(64),
	TERMINATIONCABLE varchar(64),
	TRANSDUCERGAIN numeric(11, 3),
	TSDB int4 not null,
	XORMASK int8,
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.PUB_DATA_ALARMDB (
	ALARMID varchar(32) not null,
	TIME timestamp not null,
	CONFIRMMAN varchar(32),
	CONFIRMTIME timestamp,
	CONTENT varchar(2000) not null,
	KEYS bytea,
	primary key (ALARMID, TIME)
);

create table PUBUSER.PUB_DATA_COLLECTDB (
	ID varchar(36) not null,
	DATA bytea,
	FILENAME varchar(200),
	IFDEFAULT int4,
	MODIFYTIME timestamp,
	NOTE varchar(200),
	OWNER varchar(32),
	RESID int8,
	SHARED int4,
	SRCID varchar(36),
	TYPEID int4,
	primary key (ID)
);

create table PUBUSER.PUB_DATA_FILEDB (
	ID varchar(36) not null,
	DATA bytea,
	FILENAME varchar(200),
	MODIFYTIME timestamp,
	OWNER varchar(32),
	RESID int8,
	SHARED int4,
	TYPE int8,
	primary key (ID)
);

create table PUBUSER.PUB_DATA_LOGDB (
	DT timestamp not null,
	EVENTTYPE varchar(20) not null,
	FUNCTYPE varchar(50) not null,
	IP varchar(16) not null,
	PROGRAM varchar(20) not null,
	USERID varchar(32) not null,
	CONTENT varchar(255),
	EXT varchar(100),
	EXTTIME timestamp,
	ISSYN int2,
	REFOBJID varchar(32),
	primary key (DT, EVENTTYPE, FUNCTYPE, IP, PROGRAM, USERID)
);

create table PUBUSER.PUB_DATA_MEDIA (
	ID varchar(36) not null,
	DATA bytea,
	FILENAME varchar(200),
	MODIFYTIME timestamp,
	OWNER varchar(32),
	RESID int8,
	SHARED int4,
	TYPE int8,
	primary key (ID)
);

create table PUBUSER.PUB_DATA_OBJECT_CHARDATA (
	CHARTYPE int4 not null,
	ID int8 not null,
	CHARVALUE varchar(500),
	NOTE varchar(100),
	OBJECTTYPE int4,
	UNIT varchar(50),
	primary key (CHARTYPE, ID)
);

create table PUBUSER.PUB_DATA_PICTURE_ACCESS_COUNT (
	CUR varchar(200) not null,
	TIME timestamp not null,
	USERID varchar(32) not null,
	NEXT varchar(200) not null,
	NEXTPARAM varchar(1000),
	PARAM varchar(1000),
	TEAM varchar(200) not null,
	primary key (CUR, TIME, USERID)
);

create table PUBUSER.PUB_DATA_PICTURE_PATH (
	CUR varchar(200) not null,
	PARAM varchar(1000) not null,
	RANK int4 not null,
	TEAM varchar(200) not null,
	TYPE int4 not null,
	NEXT varchar(200) not null,
	NEXTPARAM varchar(1000),
	primary key (CUR, PARAM, RANK, TEAM, TYPE)
);

create table PUBUSER.PUB_DATA_SITE_ABSENCE (
	SENID int8 not null,
	TIME timestamp not null,
	SPAN int4,
	primary key (SENID, TIME)
);

create table PUBUSER.PUB_DATA_SITE_ACCESS_COUNT (
	RTUID int8 not null,
	SENID int8 not null,
	TIME timestamp not null,
	TYPE int4 not null,
	USERID varchar(32) not null,
	primary key (RTUID, SENID, TIME, TYPE, USERID)
);

create table PUBUSER.PUB_DATA_SITE_PATH (
	CUR int8 not null,
	RANK int4 not null,
	TYPE int4 not null,
	NEXT int8,
	primary key (CUR, RANK, TYPE)
);

create table PUBUSER.PUB_DATA_SNAPSHOT (
	ID varchar(32) not null,
	PARAMS varchar(300) not null,
	TYPE int4 not null,
	DATA bytea not null,
	PLANTID int8,
	SAVEMAN varchar(50) not null,
	SAVETIME timestamp not null,
	primary key (ID, PARAMS, TYPE)
);

create table PUBUSER.PUB_DEF_ALARM (
	ALARMID varchar(32) not null,
	ALLEVEL int4 not null,
	APPTYPE int4,
	PRIVATE int4 not null,
	ID varchar(20),
	ONOFF int4 not null default 0,
	NAME varchar(60),
	NOTE1 varchar(200),
	NOTE2 varchar(200),
	NOTE3 varchar(200),
	POLICY bytea,
	SENDID varchar(32),
	SPAN int4,
	STATIONID varchar(20),
	TIMETYPE int4,
	TYPE int4 not null,
	primary key (ALARMID)
);

create table PUBUSER.PUB_DEF_ALARMCHANGE (
	FLAG int2 not null,
	primary key (FLAG)
);

create table PUBUSER.PUB_DEF_ALARMGROUP (
	ALARMID varchar(32) not null,
	EXPRESSION bytea,
	NAME varchar(60),
	NOTE1 varchar(200),
	NOTE2 varchar(200),
	NOTE3 varchar(200),
	REFALARMID bytea,
	SENDID varchar(320),
	primary key (ALARMID)
);

create table PUBUSER.PUB_DEF_ALARMPOINTS (
	LOCALID varchar(32) not null,
	ALARMID varchar(32),
	NAME varchar(60),
	NOTE1 varchar(500),
	primary key (LOCALID)
);

create table PUBUSER.PUB_DEF_ALARMRELATION (
	LOCALID int8 not null,
	ALARMID varchar(32),
	NOTE bytea,
	POLICYID varchar(32),
	primary key (LOCALID)
);

create table PUBUSER.PUB_DEF_ALARMTYPEPROPERTY (
	ELEMENT varchar(60) not null,
	TYPE int4 not null,
	ISSHOW int4,
	ELEMENTNAME varchar(60) not null,
	ELEMENTTYPE varchar(60) not null,
	NOTE varchar(1000),
	primary key (ELEMENT, TYPE)
);

create table PUBUSER.PUB_DEF_APPMODEL (
	APPTYPE varchar(100) not null,
	CHILDCLASSNAME varchar(100) not null,
	PCLASSNAME varchar(100) not null,
	CHILDNAME varchar(100),
	NOTE varchar(200),
	primary key (APPTYPE, CHILDCLASSNAME, PCLASSNAME)
);

create table PUBUSER.PUB_DEF_DEVFILEMAP (
	ID int8 not null,
	SERIAL int4 not null,
	FILEID varchar(32),
	primary key (ID, SERIAL)
);

create table PUBUSER.PUB_DEF_DEVTOCHANNEL (
	CHANID int8 not null,
	DEVID int8 not null,
	primary key (CHANID, DEVID)
);

create table PUBUSER.PUB_DEF_DEVTODVR (
	DEVID int8 not null,
	DVRID int8 not null,
	primary key (DEVID, DVRID)
);

create table PUBUSER.PUB_DEF_DIRGROUP (
	DIRID varchar(36) not null,
	DIRTYPE int4 not null,
	OWNER varchar(32),
	SERIAL int4,
	primary key (DIRID, DIRTYPE)
);

create table PUBUSER.PUB_DEF_DIRTOSP (
	DIRID varchar(36) not null,
	SPID varchar(255) not null,
	SPTYPE int4 not null,
	SERIAL int4,
	SNAME varchar(200),
	primary key (DIRID, SPID, SPTYPE)
);

create table PUBUSER.PUB_DEF_DIRTREE (
	CID varchar(36) not null,
	PID varchar(36) not null,
	TREENAME varchar(1) not null,
	NAME varchar(200),
	RESID int8 not null,
	SERIAL int4,
	TYPE int4,
	primary key (CID, PID, TREENAME)
);

create table PUBUSER.PUB_DEF_DVR_CHANNEL (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	ALIAS varchar(200),
	CHANID varchar(20),
	EXT varchar(100),
	ISOPEN int2,
	primary key (ID)
);

create table PUBUSER.PUB_DEF_ELEMENTCHARA (
	CHARATYPE int8 not null,
	ID int8 not null,
	CHARAVALUE varchar(100),
	UNIT varchar(50),
	primary key (CHARATYPE, ID)
);

create table PUBUSER.PUB_DEF_EXTERNDEV (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	FID varchar(255),
	primary key (ID)
);

create table PUBUSER.PUB_DEF_GENCALC_TEMP (
	ID int8 not null,
	APPTYPE varchar(9),
	BOARD boolean,
	EXPL varchar(200),
	METHODTYPE int2,
	POLICY varchar(500),
	SCRIPT varchar(500),
	primary key (ID)
);

create table PUBUSER.PUB_DEF_GUIDELINE (
	APPTYPE varchar(50) not null,
	FILENAME varchar(200) not null,
	ID int8 not null,
	RUNTYPE varchar(2) not null,
	TYPE int4 not null,
	CONF bytea,
	primary key (APPTYPE, FILENAME, ID, RUNTYPE, TYPE)
);

create table PUBUSER.PUB_DEF_INTERFACE (
	ID int8 not null,
	FUNCNAME varchar(100),
	primary key (ID)
);

create table PUBUSER.PUB_DEF_MODEL (
	CHILDCLASSNAME varchar(100) not null,
	PCLASSNAME varchar(100) not null,
	CHILDNAME varchar(100),
	NOTE varchar(200),
	primary key (CHILDCLASSNAME, PCLASSNAME)
);

create table PUBUSER.PUB_DEF_RELATION_PHONE (
	ID varchar(11) not null,
	PARENTID varchar(11) not null,
	SERIAL int4 not null,
	TREENAME varchar(100) not null,
	TYPE int4 not null,
	primary key (ID, PARENTID, SERIAL, TREENAME, TYPE)
);

create table PUBUSER.PUB_DEF_SIMPLE_FILEDB (
	DIRECTORYNAME varchar(200) not null,
	FILENAME varchar(50) not null,
	DATA bytea,
	TM timestamp,
	primary key (DIRECTORYNAME, FILENAME)
);

create table PUBUSER.PUB_DEF_SYSCHARA (
	CHARATYPE int8 not null,
	SERIAL varchar(255) not null,
	CHARAVALUE varchar(100),
	DATA bytea,
	"EXPLAIN" varchar(100),
	EXT varchar(30),
	primary key (CHARATYPE, SERIAL)
);

create table PUBUSER.PUB_DEF_TABLEMSG (
	COLNAME varchar(50) not null,
	OWNERNAME varchar(255) not null,
	TABLENAME varchar(100) not null,
	V varchar(100) not null,
	primary key (COLNAME, OWNERNAME, TABLENAME, V)
);

create table PUBUSER.PUB_DEF_TELEPHONE (
	USERID varchar(11) not null,
	FAX varchar(60),
	USERNAME varchar(60),
	primary key (USERID)
);

create table PUBUSER.PUB_DEF_USERTREE (
	CID int8 not null,
	PID int8 not null,
	RESID int8 not null,
	SNAME varchar(200) not null,
	TREENAME varchar(200) not null,
	TYPE numeric(22, 0) not null,
	primary key (CID, PID, RESID, SNAME, TREENAME, TYPE)
);

create table PUBUSER.PUB_HYDRO_BASIN (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	standname varchar(255),
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_DELID (
	ID int8 not null,
	OPTIME timestamp not null,
	DBK int8,
	IECNAME varchar(500),
	OPFLAG int4,
	TBLNAME varchar(5),
	primary key (ID, OPTIME)
);

create table PUBUSER.PUB_HYDRO_IED (
	F_TYPE varchar(31) not null,
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	RECORD_APP int4 not null,
	BAY_CONFIG int4,
	BAY_DEV_STATE int4,
	BAY_STATE int4,
	BAY_TYPE int4,
	BRK_NUM int4,
	DEV_NUM int4,
	DEVICE_TYPE int4,
	DISC_NUM int4,
	GDISC_NUM int4,
	KONGKOU_HEIGHT numeric(11, 3),
	KONGKOU_LONG numeric(11, 3),
	KONGKOU_WIDE numeric(11, 3),
	RATE_CURRENT numeric(11, 3),
	RATE_VOLTAGE numeric(11, 3),
	RATE_WATERHIGH numeric(11, 3),
	RATED_CURRENT numeric(11, 3),
	RATED_VOLTAGE numeric(11, 3),
	VL int8,
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_LD (
	F_TYPE varchar(31) not null,
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_PLANT (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	AVG_ANNUAL_POWER_GENERATION numeric(11, 3),
	CAPACITY_CONSTRUCT varchar(64),
	FIRM_CAPACITY numeric(11, 3),
	GENERATOR_SETS int4,
	PGEN_ID int8,
	PGEN_LCU_ID int8,
	TOTAL_INSTALLED_CAPACITY numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_RELEASE_INFRASTRUCT (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	DIKAN_ALT numeric(11, 3),
	GATE_OPENING_TYPE_ID int4,
	GATE_TYPE_ID int4,
	KONGKOU_HEIGHT numeric(11, 3),
	KONGKOU_LONG numeric(11, 3),
	KONGKOU_WIDE numeric(11, 3),
	RELEASE_INFRA_TYPE_ID int4,
	XIAONENG_WAY_ID int4,
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_RESERVOIR (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	BASIN_AREA numeric(11, 3),
	BSSW_ID int8,
	BXSW_ID int8,
	DOWNSTREAM_ID int8,
	LANTITUDE varchar(36),
	LONGITUDE varchar(36),
	TIME_TO_DOWNSTREAM numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_RESERVOIRCHARA (
	ID int8 not null,
	ADJ_CAPACITY numeric(11, 3),
	ADJ_FLOOD_CAPACITY numeric(11, 3),
	ADJ_TYPE numeric(11, 3),
	AVG_YEAR_HSL numeric(11, 3),
	AVG_YEAR_SSL numeric(11, 3),
	BACKWATER_LEN numeric(11, 3),
	CAPACITY_AVG_ZJXS numeric(11, 3),
	CAPACITY_FACTOR numeric(11, 3),
	CHECK_HL numeric(11, 3),
	CHECK_HS_LL numeric(11, 3),
	CHECK_HS_PL numeric(11, 3),
	CHECK_HSW numeric(11, 3),
	CHECK_HSW_MAX_XXLL numeric(11, 3),
	CHECK_HSW_MAX_XXLL_XYSW numeric(11, 3),
	DES_HL numeric(11, 3),
	DES_HS_LL numeric(11, 3),
	DES_HS_PL numeric(11, 3),
	DES_HSW numeric(11, 3),
	DES_HSW_MAX_XXLL numeric(11, 3),
	DES_HSW_MAX_XXLL_XYSW numeric(11, 3),
	DIE_CAPACITY numeric(11, 3),
	DIE_SW numeric(11, 3),
	DRY_ADJ_LL numeric(11, 3),
	DRY_ADJ_LL_XXSW numeric(11, 3),
	FLOOD_CONTROL_GSW numeric(11, 3),
	HIS_MAX_LL numeric(11, 3),
	MEASURED_MAX_HL numeric(11, 3),
	MEASURED_MAX_HSL numeric(11, 3),
	NORMAL_XSW numeric(11, 3),
	NORMAL_XSW_AREA numeric(11, 3),
	NORMAL_XSW_CAPACITY numeric(11, 3),
	RES_CAPACITY numeric(11, 3),
	YEAR_XLSW numeric(11, 3),
	primary key (ID)
);

create table PUBUSER.PUB_HYDRO_RIVER (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	standname varchar(255),
	primary key (ID)
);

create table PUBUSER.PUB_TYPE (
	CCOLNAME varchar(30) not null,
	CTABLENAME varchar(100) not null,
	NV int4 not null,
	CEXPLAIN varchar(30),
	CSNAME varchar(100),
	CUNIT varchar(100),
	primary key (CCOLNAME, CTABLENAME, NV)
);

create table PUBUSER.PURV_DEPTDEF (
	ID varchar(32) not null,
	NAME varchar(50) not null,
	PARENTID varchar(32),
	primary key (ID)
);

create table PUBUSER.PURV_POSITION (
	ID varchar(32) not null,
	NAME varchar(50) not null,
	primary key (ID)
);

create table PUBUSER.PURV_PROFESSIONAL (
	ID varchar(32) not null,
	NAME varchar(50) not null,
	primary key (ID)
);

create table PUBUSER.PURV_ROLE_ACTION (
	ACTION varchar(30) not null,
	FUNC varchar(30) not null,
	ROLEID varchar(32) not null,
	NOTE varchar(1000),
	primary key (ACTION, FUNC, ROLEID)
);

create table PUBUSER.PURV_ROLEDEF (
	ROLEID varchar(32) not null,
	ROLENAME varchar(50) not null,
	primary key (ROLEID)
);

create table PUBUSER.PURV_TEAM_ROLE (
	ID varchar(32) not null,
	ROLEID varchar(32) not null,
	primary key (ID, ROLEID)
);

create table PUBUSER.PURV_TEAMDEF (
	ID varchar(32) not null,
	NAME varchar(50) not null,
	VIEWS varchar(500),
	primary key (ID)
);

create table PUBUSER.PURV_USER_RELATION (
	RELATID varchar(32) not null,
	TYPE int4 not null,
	USERID varchar(32) not null,
	primary key (RELATID, TYPE, USERID)
);

create table PUBUSER.PURV_USERDEF (
	USERID varchar(32) not null,
	CUSTOM bytea,
	EMAIL varchar(100),
	MOBILE varchar(50),
	PASSWORD varchar(50),
	PHONE varchar(50),
	REALNAME varchar(50),
	SEX int4,
	USERNAME varchar(50) not null,
	primary key (USERID)
);

create table PUBUSER.SMS_DATA_CURLOG (
	CREATETM timestamp not null,
	SMSID varchar(100) not null,
	TYPE int4 not null,
	CONTENT bytea not null,
	primary key (CREATETM, SMSID, TYPE)
);

create table PUBUSER.SMS_DATA_HISLOG (
	CREATETM timestamp not null,
	SMSID varchar(100) not null,
	TYPE int4 not null,
	CONTENT varchar(500),
	primary key (CREATETM, SMSID, TYPE)
);

create table PUBUSER.SMS_DEF_SMSTASK (
	FILEID varchar(100) not null,
	POLICY varchar(200) not null,
	primary key (FILEID, POLICY)
);

create table PUBUSER.WDS_DEF_AREARAIN (
	ID int8 not null,
	METHODNAME varchar(100) not null,
	SUBID int8 not null,
	ENABLE boolean,
	EXPL varchar(200),
	SUBPROP int4,
	SUBSRC int4,
	WEIGHT float8,
	primary key (ID, METHODNAME, SUBID)
);

create table PUBUSER.WDS_HYDRO_CURVE (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	DIM int4 not null,
	DIMNAME varchar(64),
	EXPL varchar(600),
	TYPE_ID int4,
	primary key (ID)
);

create table PUBUSER.WDS_HYDRO_CURVED (
	CURVEID int8 not null,
	V0 float8 not null,
	V1 float8 not null,
	V2 float8 not null,
	V3 float8 not null,
	primary key (CURVEID, V0, V1, V2, V3)
);

create table PUBUSER.WDS_HYDRO_ELEMENTS (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	CORID int8,
	CURVE int8,
	CYCLE int8 not null,
	DAY10DB int4 not null,
	DAYDB int4 not null,
	DCALCT numeric(11, 3) not null,
	DCHAR int4,
	DSRC int4,
	DTYPE int4,
	HOURDB int4 not null,
	IFCYCLE int2 not null,
	INID int8,
	MEAS_MAX numeric(11, 3) not null,
	MEAS_MIN numeric(11, 3) not null,
	MONDB int4 not null,
	PLANE numeric(11, 3),
	RTDB int4 not null,
	SEQUENCE numeric(11, 3),
	SLOPE numeric(11, 7) not null,
	TSDB int4 not null,
	TYPE int2,
	YEARDB int4 not null,
	primary key (ID)
);

create table PUBUSER.WDS_HYDRO_INFLOW_FORECAST (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	FORECAST_PERIOD numeric(11, 3),
	METHOD int4,
	MODEL_ID int4,
	TIME_SPAN_TYPE_ID int4,
	primary key (ID)
);

create table PUBUSER.WDS_HYDRO_MEASANALOG (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	R_INT varchar(10) not null,
	V_INT varchar(10) not null,
	W_INT varchar(10) not null,
	ADDR varchar(100),
	ADMIN varchar(100),
	ALTITUDE numeric(11, 3),
	AVGTRANT int8,
	BASE1 numeric(10, 0),
	BASE2 numeric(10, 0),
	DEVTEL varchar(20),
	IFCOTST boolean not null,
	INST_ALTITUDE varchar(10),
	INSTALLINFO varchar(255),
	LRCORST int8,
	MAINCHA int2,
	MANAGER varchar(100),
	NOS_TIME int8 not null,
	OK_INT varchar(10),
	REFTYPE int4,
	ROUTERID varchar(10),
	STADHI numeric(10, 3),
	STCD varchar(255) not null,
	STTP varchar(2),
	TEL varchar(40),
	TELEX int2 not null,
	TIME_INT varchar(10) not null,
	TYPE_ID int4,
	X varchar(36),
	Y varchar(36),
	primary key (ID)
);

create table PUBUSER.WDS_HYDRO_WEATHER_FORECAST (
	ID int8 not null,
	NAME varchar(255),
	PID int8,
	IECNAME varchar(255),
	AVG_YL numeric(11, 3),
	FORE_TIME date,
	MAX_YL numeric(11, 3),
	MIN_YL numeric(11, 3),
	primary key (ID)
);

-- WDS: data.wds

create table WDS.ADDB (
	ADID int8 not null,
	TIME timestamp not null,
	primary key (ADID, TIME)
);

create table WDS.DATEBOOK (
	TIME date not null,
	CONTENT varchar(2000),
	EXPL varchar(1000),
	primary key (TIME)
);

create table WDS.DAY10DB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table WDS.DAYDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table WDS.DISPATCHGRAPH (
	CENID int8 not null,
	LINEID int2 not null,
	YEARID int2 not null,
	AEXPL varchar(50),
	LINEEXPL varchar(50),
	LTYPE int2,
	N float8,
	USELABEL boolean,
	Z1 float8,
	Z10 float8,
	Z11 float8,
	Z12 float8,
	Z13 float8,
	Z14 float8,
	Z15 float8,
	Z16 float8,
	Z17 float8,
	Z18 float8,
	Z19 float8,
	Z2 float8,
	Z20 float8,
	Z21 float8,
	Z22 float8,
	Z23 float8,
	Z24 float8,
	Z25 float8,
	Z26 float8,
	Z27 float8,
	Z28 float8,
	Z29 float8,
	Z3 float8,
	Z30 float8,
	Z31 float8,
	Z32 float8,
	Z33 float8,
	Z34 float8,
	Z35 float8,
	Z36 float8,
	Z4 float8,
	Z5 float8,
	Z6 float8,
	Z7 float8,
	Z8 float8,
	Z9 float8,
	primary key (CENID, LINEID, YEARID)
);

create table WDS.ERDEV (
	CSID int4 not null,
	DEVID int8 not null,
	ERID int8 not null,
	ERTYPE int4 not null,
	DEVSTAID int8,
	primary key (CSID, DEVID, ERID, ERTYPE)
);

create table WDS.ERPLAN (
	CSID int4 not null,
	ERID int8 not null,
	ERTYPE int4 not null,
	ALLOWJOBTB timestamp not null,
	ALLOWJOBTE timestamp not null,
	APDIRECTOR varchar(20),
	APPJTB timestamp not null,
	APPJTE timestamp not null,
	APPPERSON varchar(20),
	APPT timestamp not null,
	APPUNIT varchar(40),
	AWDIRECTOR varchar(20),
	CANCPERSON varchar(20),
	CANCT timestamp not null,
	DALT timestamp not null,
	DPDIRECTOR varchar(20),
	DTB timestamp not null,
	DTE timestamp not null,
	DWDIRECTOR varchar(20),
	ERREASON varchar(900),
	EXPLAIN varchar(256),
	IFCANCEL int4,
	INPUTPERSON varchar(20),
	RPPDIRECTOR varchar(20),
	RPTIME timestamp not null,
	RPWDIRECTOR varchar(20),
	primary key (CSID, ERID, ERTYPE)
);

create table WDS.HOURDB (
	senid int8 not null,
	span int8 not null,
	time timestamp not null,
	AVGS int8,
	avgv float8,
	MAXS int8,
	maxt timestamp,
	maxv float8,
	MINS int8,
	mint timestamp,
	minv float8,
	S int8,
	v float8,
	primary key (senid, span, time)
);

create table WDS.MONTHDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table WDS.ONOFFDUTY (
	ONDUTYC int4 not null,
	T timestamp not null,
	EXPL varchar(500),
	OLDDUTY varchar(8),
	ONDUTY varchar(8) not null,
	ONDUTY2 varchar(100),
	ONDUTY3 varchar(8),
	TYPE int4 not null,
	primary key (ONDUTYC, T)
);

create table WDS.PUB_DATA_DATALOG (
	APPTYPE varchar(50) not null,
	DATATYPE int4 not null,
	MTIME timestamp not null,
	ID int8 not null,
	TIME timestamp not null,
	VALUETYPE int4 not null,
	BEFOREV float8,
	MACHINE varchar(100),
	PROGRAM varchar(200),
	USERID varchar(32),
	V float8,
	primary key (APPTYPE, DATATYPE, ID, MTIME, TIME, VALUETYPE)
);

create table WDS.REAL (
	SENID int8 not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	time timestamp,
	ts int8,
	primary key (SENID)
);

create table WDS.RTCALC (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table WDS.RTCOUNT (
	SENID int8 not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	time timestamp,
	ts int8,
	primary key (SENID)
);

create table WDS.RTDB (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table WDS.RTEMS (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table WDS.RTEV (
	CYCLE float8 not null,
	FACTV float8 not null,
	IFCH int2 not null,
	SENID int8 not null,
	STATE int4 not null,
	TIME timestamp not null,
	TS int8 not null,
	primary key (CYCLE, FACTV, IFCH, SENID, STATE, TIME, TS)
);

create table WDS.RTMORE (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table WDS.RTSQ (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table WDS.RTUINFO (
	RTUID int8 not null,
	R_INT varchar(10),
	V_INT varchar(10),
	W_INT varchar(10),
	ADDR varchar(100),
	ADMIN varchar(100),
	ALTITUDE varchar(10),
	C1 varchar(10),
	C2 varchar(10),
	C3 varchar(10),
	C4 varchar(10),
	C5 varchar(10),
	DEVGND varchar(20),
	DEVMODEL1 varchar(20),
	DEVMODEL10 varchar(20),
	DEVMODEL11 varchar(20),
	DEVMODEL12 varchar(20),
	DEVMODEL13 varchar(20),
	DEVMODEL14 varchar(20),
	DEVMODEL15 varchar(20),
	DEVMODEL16 varchar(20),
	DEVMODEL2 varchar(20),
	DEVMODEL3 varchar(20),
	DEVMODEL4 varchar(20),
	DEVMODEL5 varchar(20),
	DEVMODEL6 varchar(20),
	DEVMODEL7 varchar(20),
	DEVMODEL8 varchar(20),
	DEVMODEL9 varchar(20),
	DEVNAME1 varchar(20),
	DEVNAME10 varchar(20),
	DEVNAME11 varchar(20),
	DEVNAME12 varchar(20),
	DEVNAME13 varchar(20),
	DEVNAME14 varchar(20),
	DEVNAME15 varchar(20),
	DEVNAME16 varchar(20),
	DEVNAME2 varchar(20),
	DEVNAME3 varchar(20),
	DEVNAME4 varchar(20),
	DEVNAME5 varchar(20),
	DEVNAME6 varchar(20),
	DEVNAME7 varchar(20),
	DEVNAME8 varchar(20),
	DEVNAME9 varchar(20),
	DEVSN1 varchar(20),
	DEVSN10 varchar(20),
	DEVSN11 varchar(20),
	DEVSN12 varchar(20),
	DEVSN13 varchar(20),
	DEVSN14 varchar(20),
	DEVSN15 varchar(20),
	DEVSN16 varchar(20),
	DEVSN2 varchar(20),
	DEVSN3 varchar(20),
	DEVSN4 varchar(20),
	DEVSN5 varchar(20),
	DEVSN6 varchar(20),
	DEVSN7 varchar(20),
	DEVSN8 varchar(20),
	DEVSN9 varchar(20),
	DEVTEL varchar(20),
	DEVTYPE1 varchar(20),
	DEVTYPE10 varchar(20),
	DEVTYPE11 varchar(20),
	DEVTYPE12 varchar(20),
	DEVTYPE13 varchar(20),
	DEVTYPE14 varchar(20),
	DEVTYPE15 varchar(20),
	DEVTYPE16 varchar(20),
	DEVTYPE2 varchar(20),
	DEVTYPE3 varchar(20),
	DEVTYPE4 varchar(20),
	DEVTYPE5 varchar(20),
	DEVTYPE6 varchar(20),
	DEVTYPE7 varchar(20),
	DEVTYPE8 varchar(20),
	DEVTYPE9 varchar(20),
	GND varchar(20),
	INST_ALTITUDE varchar(10),
	INSTALLINFO varchar(255),
	MANAGER varchar(100),
	OK_INT varchar(10),
	PSTN1 varchar(10),
	PSTN2 varchar(10),
	RIVER varchar(20),
	RIVERNAME varchar(20),
	RS_INT varchar(10),
	RTUTYPE varchar(20),
	SEND_INT varchar(10),
	TEL varchar(40),
	TEXT varchar(255),
	VHF1 varchar(10),
	VHF2 varchar(10),
	VHF3 varchar(10),
	VHF4 varchar(10),
	VHF5 varchar(10),
	VHF6 varchar(10),
	VS_INT varchar(10),
	WS_INT varchar(10),
	primary key (RTUID)
);

create table WDS.RTUTYPE (
	RTUTYPE int2 not null,
	EXPLAIN varchar(30),
	TYPENAME varchar(24) not null,
	primary key (RTUTYPE)
);

create table WDS.RUNFILE (
	FILENAME varchar(40) not null,
	EXPLAIN varchar(256),
	FTYPE boolean,
	INFO varchar(255),
	MODIFYTIME date,
	TIME date not null,
	USERGR varchar(128),
	primary key (FILENAME)
);

create table WDS.SCHLOG (
	SEQID int8 not null,
	CONDIR int4 not null,
	CONRESULT varchar(20),
	CONT timestamp not null,
	CONTMEN varchar(12),
	CONTTYPE varchar(24),
	CONTUNIT varchar(24),
	EDITMEN varchar(12),
	LOGINFO varchar(2000),
	SRC varchar(5),
	T timestamp not null,
	TYPE int4,
	primary key (SEQID)
);

create table WDS.SEQDATA (
	SEQID int8 not null,
	T int4 not null,
	V numeric(11, 3) not null,
	V1 numeric(11, 3) not null,
	primary key (SEQID, T)
);

create table WDS.SEQUENCE (
	SEQID int8 not null,
	ADDV numeric(11, 3) not null,
	CYCLE int2 not null,
	SEQCYCLE int2 not null,
	SEQNAME varchar(24) not null,
	UNITT int4,
	primary key (SEQID)
);

create table WDS.TELE_ID_MAP (
	TELE_ID5 int8 not null,
	TELE_ID8 varchar(10) not null,
	TELE_NAME varchar(64) not null,
	TELE_NUM int8,
	TELE_TYPE int4,
	TELE_UNIT varchar(64),
	primary key (TELE_ID5, TELE_ID8)
);

create table WDS.TSDB (
	SENID int8 not null,
	TIME timestamp not null,
	S0 int4,
	S1 int4,
	S10 int4,
	S11 int4,
	S2 int4,
	S3 int4,
	S4 int4,
	S5 int4,
	S6 int4,
	S7 int4,
	S8 int4,
	S9 int4,
	V0 float8,
	V1 float8,
	V10 float8,
	V11 float8,
	V2 float8,
	V3 float8,
	V4 float8,
	V5 float8,
	V6 float8,
	V7 float8,
	V8 float8,
	V9 float8,
	primary key (SENID, TIME)
);

create table WDS.WDS_DEF_AREARAIN (
	ID int8 not null,
	METHODNAME varchar(100) not null,
	SUBID int8 not null,
	ENABLE boolean,
	EXPL varchar(200),
	SUBPROP boolean,
	SUBSRC boolean,
	WEIGHT float8,
	primary key (ID, METHODNAME, SUBID)
);

create table WDS.WDS_DEF_GENCALC (
	ID int8 not null,
	BOARD boolean,
	EXPL varchar(200),
	METHODTYPE int2,
	POLICY varchar(500),
	SCRIPT varchar(500),
	primary key (ID)
);

create table WDS.WDS_DEF_RELATION (
	CID varchar(11) not null,
	CPARENTID varchar(11) not null,
	CTREENAME varchar(100) not null,
	NTYPE int4 not null,
	CPATH varchar(4000),
	CSHOWNAME varchar(200),
	NFLAG int4,
	NSERIAL int4,
	primary key (CID, CPARENTID, CTREENAME, NTYPE)
);

create table WDS.WDS_DEF_TELEPHONE (
	CUSERID int8 not null,
	CCELLPHONE varchar(60),
	CFAX varchar(60),
	CSHOW_T varchar(200),
	CTELEPHONE varchar(160),
	CUSERNAME varchar(60) not null,
	NLEVEL int4,
	NTYPE int4 not null,
	primary key (CUSERID)
);

create table WDS.WDS_ST_RIVER_R (
	STCDT varchar(8) not null,
	YMDHM timestamp not null,
	Q numeric(9, 3),
	QMES char(1),
	XMES char(1),
	XSA numeric(9, 3),
	ZR numeric(8, 3),
	ZRCHAR char(1),
	ZRTEND char(1),
	primary key (STCDT, YMDHM)
);

create table WDS.WDS_ST_RNFL_R (
	stcdt varchar(255) not null,
	ymdhm timestamp not null,
	DTRN numeric(6, 1),
	DYRN numeric(6, 1),
	RNTM numeric(6, 1),
	RNTYPE char(1),
	RSTYPE char(1) not null,
	SDN numeric(7, 0),
	SDP int4,
	WTHDAY char(1),
	WTHDT char(1),
	primary key (stcdt, ymdhm)
);

create table WDS.WDS_ST_RSVR_R (
	STCDT varchar(8) not null,
	YMDHM timestamp not null,
	OTQ numeric(9, 3),
	QI numeric(9, 3),
	QMES char(1),
	V numeric(9, 3),
	ZI numeric(8, 3),
	ZICHAR char(1),
	ZITEND char(1),
	primary key (STCDT, YMDHM)
);

create table WDS.YAVGFLUX (
	CENID int8 not null,
	M1 float8,
	M10 float8,
	M11 float8,
	M12 float8,
	M2 float8,
	M3 float8,
	M4 float8,
	M5 float8,
	M6 float8,
	M7 float8,
	M8 float8,
	M9 float8,
	YAVG float8,
	primary key (CENID)
);

create table WDS.YEARDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

-- NC, NA: data.nc

create table NA.NR_AIN_DAYDB (
	DBK int8 not null,
	TIME timestamp not null,
	AVGS int8,
	AVGV float8,
	MAXS int8,
	MAXT timestamp,
	MAXV float8,
	MINS int8,
	MINT timestamp,
	MINV float8,
	S int8,
	V float8,
	primary key (DBK, TIME)
);

create table NA.NR_AIN_HOURDB (
	DBK int8 not null,
	TIME timestamp not null,
	AVGS int8,
	AVGV float8,
	MAXS int8,
	MAXT timestamp,
	MAXV float8,
	MINS int8,
	MINT timestamp,
	MINV float8,
	S int8,
	V float8,
	primary key (DBK, TIME)
);

create table NA.NR_AIN_MONTHDB (
	DBK int8 not null,
	TIME timestamp not null,
	AVGS int8,
	AVGV float8,
	MAXS int8,
	MAXT timestamp,
	MAXV float8,
	MINS int8,
	MINT timestamp,
	MINV float8,
	S int8,
	V float8,
	primary key (DBK, TIME)
);

create table NA.NR_AIN_SMP (
	DBK int8 not null,
	TIME timestamp not null,
	CYCLE int4,
	DATA_MSG bytea,
	primary key (DBK, TIME)
);

create table NA.NR_AIN_SMP_TMP (
	DBK int8 not null,
	TIME timestamp not null,
	CYCLE float8,
	FACTV float8,
	STATE int8 not null,
	primary key (DBK, TIME)
);

create table NA.NR_AIN_YEARDB (
	DBK int8 not null,
	TIME timestamp not null,
	AVGS int8,
	AVGV float8,
	MAXS int8,
	MAXT timestamp,
	MAXV float8,
	MINS int8,
	MINT timestamp,
	MINV float8,
	S int8,
	V float8,
	primary key (DBK, TIME)
);

create table NC.ALARMDB_MSG (
	ALTYPE int4 not null,
	MSG bytea not null,
	TIME int8 not null,
	primary key (ALTYPE, MSG, TIME)
);

create table NC.DATA_PROC_FLAG (
	ID numeric(22, 0) not null,
	RUN_DAY timestamp,
	RUN_HOUR timestamp,
	RUN_MONTH timestamp,
	RUN_YEAR timestamp,
	primary key (ID)
);

create table NC.NR_TRACE_LOG (
	TR_NAME varchar(120) not null,
	TR_TIME numeric(22, 0) not null,
	TR_DATA oid,
	TR_LCU numeric(22, 0),
	TR_NEXTLEN numeric(22, 0),
	TR_OBJNUM numeric(22, 0),
	TR_PLANT numeric(22, 0),
	TR_PRELEN numeric(22, 0),
	TR_READED numeric(22, 0),
	TR_STARTSRC varchar(32),
	primary key (TR_NAME, TR_TIME)
);

-- DSM: data.dsm

create table DSM.DAY10DB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table DSM.DAYDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table DSM.HOURDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table DSM.MONTHDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

create table DSM.REAL (
	ID int8 not null,
	CYCLE float8,
	FACTV float8,
	IFCH int8,
	STATE int8,
	TIME timestamp,
	TS int8,
	primary key (ID)
);

create table DSM.RTDB (
	SENID int8 not null,
	TIME timestamp not null,
	cycle float8,
	factv float8,
	ifch int8,
	state int8,
	ts int8,
	primary key (SENID, TIME)
);

create table DSM.YEARDB (
	SENID int8 not null,
	TIME timestamp not null,
	avgs int8,
	avgv float8,
	maxs int8,
	maxt timestamp,
	maxv float8,
	mins int8,
	mint timestamp,
	minv float8,
	s int8,
	v float8,
	primary key (SENID, TIME)
);

-- 无实体映射, 由服务给出的 SQL 读写的表
-- BaoXunWebService.getRSAV: select STCDT,DAYS,ZA,QIA,QOA,VA,YMDHM from wds.WDS_ST_RSAV_R (数值列按 BigDecimal 读取)
create table WDS.WDS_ST_RSAV_R (
	STCDT varchar(8) not null,
	YMDHM timestamp not null,
	DAYS numeric(5, 0),
	ZA numeric(8, 3),
	QIA numeric(9, 3),
	QOA numeric(9, 3),
	VA numeric(9, 3),
	primary key (STCDT, YMDHM)
);

-- Gencalc_DAO_SpanData_W: 导入 SpanData 时生成的细节数据 (IWdsHisDataService 注释中的 MOVEMAXC 与 MOVEMINC)
create table WDS.MOVEMAXC (
	SENID int8 not null,
	TIME timestamp not null,
	V float8,
	S int8,
	primary key (SENID, TIME)
);

create table WDS.MOVEMINC (
	SENID int8 not null,
	TIME timestamp not null,
	V float8,
	S int8,
	primary key (SENID, TIME)
);

-- 视图 PUBUSER.V_PUBUSER_ALLMODEL: 所有模型表 (实体继承 model.BaseModel) 的合集.
-- NOTE = 实体类全名 (调用方 Class.forName(note)); APPTYPE = 所属应用; POINTTYPE = 测点类型码 (各类构造时的固定值,
-- NC 71..79 等), 无则 0; SNAME = 标准名/IEC名称, 无则 ''; STCD = 测站编码, 无则 ''; DCHAR = 数据特征 (WDS dchar,
-- DSM meaid), 无则 0. 每列都不为空: 组合主键里有一列为空时 Hibernate 返回 null 行.
create view PUBUSER.V_PUBUSER_ALLMODEL as
select
	cast(m.ID as int8) as ID,
	cast(coalesce(m.NAME, '') as varchar) as NAME,
	cast(coalesce(m.PID, -9999) as int8) as PID,
	cast(coalesce(m.POINTTYPE, 0) as int4) as POINTTYPE,
	cast(coalesce(m.SNAME, '') as varchar) as SNAME,
	cast(m.NOTE as varchar) as NOTE,
	cast(coalesce(m.STCD, '') as varchar) as STCD,
	cast(m.APPTYPE as varchar) as APPTYPE,
	cast(coalesce(m.DCHAR, 0) as int4) as DCHAR
from (
	select ID, NAME, PID, 31 as POINTTYPE, IECNAME as SNAME, 'com.evmeren.slsd.hd.model.WdsHydroElements' as NOTE, '' as STCD, 'APP_WDS' as APPTYPE, DCHAR from PUBUSER.WDS_HYDRO_ELEMENTS
	union all
	select ID, NAME, PID, 30, IECNAME, 'com.evmeren.slsd.hd.model.WdsHydroMeasanalog', STCD, 'APP_WDS', 0 from PUBUSER.WDS_HYDRO_MEASANALOG
	union all
	select ID, NAME, PID, 31, IECNAME, 'com.evmeren.slsd.hd.model.WdsHydroCurve', '', 'APP_WDS', 0 from PUBUSER.WDS_HYDRO_CURVE
	union all
	select ID, NAME, PID, 31, IECNAME, 'com.evmeren.slsd.hd.model.WdsHydroInflowForecast', '', 'APP_WDS', 0 from PUBUSER.WDS_HYDRO_INFLOW_FORECAST
	union all
	select ID, NAME, PID, 31, IECNAME, 'com.evmeren.slsd.hd.model.WdsHydroWeatherForecast', '', 'APP_WDS', 0 from PUBUSER.WDS_HYDRO_WEATHER_FORECAST
	union all
	select ID, NAME, PID, 31, IECNAME, 'com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct', '', 'APP_WDS', 0 from PUBUSER.PUB_HYDRO_RELEASE_INFRASTRUCT
	union all
	select ID, NAME, PID, 0, standname, 'com.evmeren.slsd.hd.model.WdsHydroBasin', '', 'APP_WDS', 0 from PUBUSER.PUB_HYDRO_BASIN
	union all
	select ID, NAME, PID, 0, standname, 'com.evmeren.slsd.hd.model.WdsHydroRiver', '', 'APP_WDS', 0 from PUBUSER.PUB_HYDRO_RIVER
	union all
	select ID, NAME, PID, 0, '', 'com.evmeren.slsd.hd.model.WdsHydroReservoir', '', 'APP_WDS', 0 from PUBUSER.PUB_HYDRO_RESERVOIR
	union all
	select ID, NAME, PID, 71, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroAin', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_AIN
	union all
	select ID, NAME, PID, 72, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroTin', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_TIN
	union all
	select ID, NAME, PID, 73, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroDin', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_DIN
	union all
	select ID, NAME, PID, 74, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroSoe', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_SOE
	union all
	select ID, NAME, PID, 75, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroPin', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_PIN
	union all
	select ID, NAME, PID, 76, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroDout', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_DOUT
	union all
	select ID, NAME, PID, 77, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroCtrl', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_CTRL
	union all
	select ID, NAME, PID, 78, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroAout', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_AOUT
	union all
	select ID, NAME, PID, 79, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroPid', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_PID
	union all
	select ID, NAME, PID, 70, IECNAME, 'com.evmeren.slsd.hd.model.NcHydroLcuLn', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_LCU_LN
	union all
	select ID, NAME, PID, 0, '', 'com.evmeren.slsd.hd.model.NcHydroLcu', '', 'APP_NC', 0 from PUBUSER.NC_HYDRO_LCU
	union all
	select ID, NAME, PID, 0, '', 'com.evmeren.slsd.hd.model.NcHydroPlant', '', 'APP_NC', 0 from PUBUSER.PUB_HYDRO_PLANT
	union all
	select ID, NAME, PID, 51, IECNAME, 'com.evmeren.slsd.hd.model.DsHydroPoints', '', 'APP_DSM', MEAID from PUBUSER.DS_HYDRO_POINTS
	union all
	select ID, NAME, PID, 50, IECNAME, 'com.evmeren.slsd.hd.model.DsHydroChannel', '', 'APP_DSM', 0 from PUBUSER.DS_HYDRO_CHANNEL
	union all
	select ID, NAME, PID, 0, '', 'com.evmeren.slsd.hd.model.DsHydroStructure', '', 'APP_DSM', 0 from PUBUSER.DS_HYDRO_STRUCTURE
	union all
	select ID, NAME, PID, 90, IECNAME, 'com.evmeren.slsd.hd.model.PubDefDvrChannel', '', 'APP_MODEL', 0 from PUBUSER.PUB_DEF_DVR_CHANNEL
	union all
	select ID, NAME, PID, 0, IECNAME, 'com.evmeren.slsd.hd.model.PubDefExterndev', '', 'APP_MODEL', 0 from PUBUSER.PUB_DEF_EXTERNDEV
	union all
	-- PUB_HYDRO_IED / PUB_HYDRO_LD: 单表继承, F_TYPE 1 = WDS, 3 = NC, 4 = DSM, 其他 = 基类
	select ID, NAME, PID, 0, IECNAME,
		case F_TYPE when '1' then 'com.evmeren.slsd.hd.model.WdsHydroIed' when '3' then 'com.evmeren.slsd.hd.model.NcHydroIed'
			when '4' then 'com.evmeren.slsd.hd.model.DsHydroIed' else 'com.evmeren.slsd.hd.model.PubHydroIed' end,
		'',
		case F_TYPE when '1' then 'APP_WDS' when '3' then 'APP_NC' when '4' then 'APP_DSM' else 'APP_MODEL' end,
		0
	from PUBUSER.PUB_HYDRO_IED
	union all
	select ID, NAME, PID, 0, IECNAME,
		case F_TYPE when '1' then 'com.evmeren.slsd.hd.model.WdsHydroLd' when '3' then 'com.evmeren.slsd.hd.model.NcHydroLd'
			when '4' then 'com.evmeren.slsd.hd.model.DsHydroLd' else 'com.evmeren.slsd.hd.model.PubHydroLd' end,
		'',
		case F_TYPE when '1' then 'APP_WDS' when '3' then 'APP_NC' when '4' then 'APP_DSM' else 'APP_MODEL' end,
		0
	from PUBUSER.PUB_HYDRO_LD
) m;

-- 视图 PUBUSER.V_PUBUSER_ALLFILEDB: 文件表 PUB_DATA_FILEDB (SRC 0) 与媒体表 PUB_DATA_MEDIA (SRC 1) 的合集, 不含 DATA.
create view PUBUSER.V_PUBUSER_ALLFILEDB as
select
	cast(f.ID as varchar) as ID,
	cast(coalesce(f.FILENAME, '') as varchar) as NAME,
	cast(coalesce(f.TYPE, 0) as numeric(22, 0)) as TYPE,
	cast(coalesce(f.MODIFYTIME, timestamp '1970-01-01 00:00:00') as timestamp) as MODIFYTIME,
	cast(coalesce(f.RESID, 0) as int8) as RESID,
	cast(coalesce(f.OWNER, '') as varchar) as OWNER,
	cast(coalesce(f.SHARED, 0) as numeric(22, 0)) as SHARED,
	cast(f.SRC as numeric(22, 0)) as SRC
from (
	select ID, FILENAME, TYPE, MODIFYTIME, RESID, OWNER, SHARED, 0 as SRC from PUBUSER.PUB_DATA_FILEDB
	union all
	select ID, FILENAME, TYPE, MODIFYTIME, RESID, OWNER, SHARED, 1 from PUBUSER.PUB_DATA_MEDIA
) f;

-- 系统特征: 打印服务器、传真服务器、模型备份主机 (均在本机; 见 SysConfigEnum)
insert into PUBUSER.PUB_DEF_SYSCHARA (CHARATYPE, SERIAL, CHARAVALUE, "EXPLAIN") values
	(103, '1', '127.0.0.1:3100', '打印服务器地址'),
	(106, '1', '127.0.0.1:1098', '传真服务器地址'),
	(104, '1', '127.0.0.1;pubbak/backupsql;pubrestore/restoresql;oracle;oracle', '模型备份设置');
