PRAGMA user_version = 1;
-- Sample data for the bundled database (assets/final.sqlite). Every name, address,
-- phone number and coordinate below is placeholder data, not a real place.
BEGIN TRANSACTION;

CREATE TABLE group_service (
    id INTEGER PRIMARY KEY,
    title TEXT
);
INSERT INTO group_service (id, title) VALUES
    (1, 'نمونه گروه خدمات ۱'),
    (2, 'نمونه گروه خدمات ۲'),
    (3, 'نمونه گروه خدمات ۳');

CREATE TABLE comp (
    id INTEGER PRIMARY KEY,
    title TEXT,
    tell TEXT
);
INSERT INTO comp (id, title, tell) VALUES
    (1, 'نمونه شماره ضروری ۱', '08400000001'),
    (2, 'نمونه شماره ضروری ۲', '08400000002'),
    (3, 'نمونه شماره ضروری ۳', '08400000003');

-- group_id: 1 hospitals, 2 pharmacies, 3 emergency centres
CREATE TABLE emergency (
    id INTEGER PRIMARY KEY,
    title TEXT,
    address TEXT,
    tell TEXT,
    lat REAL,
    lon REAL,
    group_id INTEGER
);
INSERT INTO emergency (id, title, address, tell, lat, lon, group_id) VALUES
    (1, 'نمونه بیمارستان ۱', 'نشانی نمونه ۱', '08400000011', 33.10, 46.10, 1),
    (2, 'نمونه بیمارستان ۲', 'نشانی نمونه ۲', '08400000012', 32.70, 44.40, 1),
    (3, 'نمونه داروخانه ۱', 'نشانی نمونه ۳', '08400000013', 33.05, 45.90, 2),
    (4, 'نمونه داروخانه ۲', 'نشانی نمونه ۴', '08400000014', 32.65, 44.20, 2),
    (5, 'نمونه مرکز امداد ۱', 'نشانی نمونه ۵', '08400000015', 32.95, 45.60, 3),
    (6, 'نمونه مرکز امداد ۲', 'نشانی نمونه ۶', '08400000016', 32.80, 44.90, 3);

-- group_id: 1 fuel stations, 2 parkings
CREATE TABLE parking (
    id INTEGER PRIMARY KEY,
    manager TEXT,
    address TEXT,
    tell TEXT,
    lat REAL,
    lon REAL,
    group_id INTEGER
);
INSERT INTO parking (id, manager, address, tell, lat, lon, group_id) VALUES
    (1, 'نمونه جایگاه سوخت ۱', 'نشانی نمونه ۱', '08400000021', 33.08, 46.05, 1),
    (2, 'نمونه جایگاه سوخت ۲', 'نشانی نمونه ۲', '08400000022', 32.75, 44.60, 1),
    (3, 'نمونه پارکینگ ۱', 'نشانی نمونه ۳', '08400000023', 33.11, 46.12, 2),
    (4, 'نمونه پارکینگ ۲', 'نشانی نمونه ۴', '08400000024', 32.62, 44.05, 2);

CREATE TABLE pray (
    id INTEGER PRIMARY KEY,
    title TEXT,
    "desc" TEXT,
    voice TEXT
);
INSERT INTO pray (id, title, "desc", voice) VALUES
    (1, 'نمونه دعا ۱', 'متن نمونه دعا ۱', 'pray1.mp3'),
    (2, 'نمونه دعا ۲', 'متن نمونه دعا ۲', 'pray2.mp3'),
    (3, 'نمونه دعا ۳', 'متن نمونه دعا ۳', 'pray3.mp3');

CREATE TABLE terminal (
    id INTEGER PRIMARY KEY,
    title TEXT,
    "desc" TEXT,
    address TEXT,
    tell TEXT,
    lat REAL,
    lon REAL
);
INSERT INTO terminal (id, title, "desc", address, tell, lat, lon) VALUES
    (1, 'نمونه پایانه ۱', 'توضیح نمونه پایانه ۱', 'نشانی نمونه ۱', '08400000031', 33.09, 46.14),
    (2, 'نمونه پایانه ۲', 'توضیح نمونه پایانه ۲', 'نشانی نمونه ۲', '08400000032', 32.68, 44.30);

-- group_id: 2 parks, 4 religious places, 5 sights, 6 banks, 7 shops,
-- 8 restaurants, 9 hotels, 10 welfare
CREATE TABLE details_service (
    id INTEGER PRIMARY KEY,
    group_id INTEGER,
    title TEXT,
    "desc" TEXT,
    address TEXT,
    tell TEXT,
    pic TEXT,
    lat REAL,
    lon REAL
);
INSERT INTO details_service (id, group_id, title, "desc", address, tell, pic, lat, lon) VALUES
    (1, 2, 'نمونه پارک ۱', 'توضیح نمونه پارک ۱', 'نشانی نمونه ۱', '08400000041', 'pic_park1', 33.10, 46.15),
    (2, 2, 'نمونه پارک ۲', 'توضیح نمونه پارک ۲', 'نشانی نمونه ۲', '08400000042', 'pic_park2', 32.90, 45.40),
    (3, 2, 'نمونه پارک ۳', 'توضیح نمونه پارک ۳', 'نشانی نمونه ۳', '08400000043', 'pic_park3', 32.63, 44.10),
    (4, 4, 'نمونه مکان مذهبی ۱', 'توضیح نمونه مکان مذهبی ۱', 'نشانی نمونه ۴', '08400000044', '', 33.07, 46.00),
    (5, 4, 'نمونه مکان مذهبی ۲', 'توضیح نمونه مکان مذهبی ۲ (بدون تلفن)', 'نشانی نمونه ۵', '', '', 32.61, 44.03),
    (6, 5, 'نمونه مکان دیدنی ۱', 'توضیح نمونه مکان دیدنی ۱', 'نشانی نمونه ۶', '08400000046', 'pic_didani1', 33.02, 45.80),
    (7, 5, 'نمونه مکان دیدنی ۲', 'توضیح نمونه مکان دیدنی ۲', 'نشانی نمونه ۷', '08400000047', 'pic_didani2', 32.85, 45.10),
    (8, 5, 'نمونه مکان دیدنی ۳', 'توضیح نمونه مکان دیدنی ۳', 'نشانی نمونه ۸', '08400000048', 'pic_didani3', 32.66, 44.25),
    (9, 6, 'نمونه بانک ۱', 'توضیح نمونه بانک ۱', 'نشانی نمونه ۹', '08400000049', '', 33.11, 46.11),
    (10, 6, 'نمونه بانک ۲', 'توضیح نمونه بانک ۲', 'نشانی نمونه ۱۰', '08400000050', '', 32.64, 44.08),
    (11, 7, 'نمونه مرکز خرید ۱', 'توضیح نمونه مرکز خرید ۱', 'نشانی نمونه ۱۱', '08400000051', '', 33.06, 46.02),
    (12, 7, 'نمونه مرکز خرید ۲', 'توضیح نمونه مرکز خرید ۲ (بدون مختصات)', 'نشانی نمونه ۱۲', '08400000052', '', 0, 0),
    (13, 8, 'نمونه رستوران ۱', 'توضیح نمونه رستوران ۱', 'نشانی نمونه ۱۳', '08400000053', '', 33.04, 45.95),
    (14, 8, 'نمونه رستوران ۲', 'توضیح نمونه رستوران ۲', 'نشانی نمونه ۱۴', '08400000054', '', 32.67, 44.35),
    (15, 9, 'نمونه هتل ۱', 'توضیح نمونه هتل ۱', 'نشانی نمونه ۱۵', '08400000055', '', 33.12, 46.16),
    (16, 9, 'نمونه هتل ۲', 'توضیح نمونه هتل ۲', 'نشانی نمونه ۱۶', '08400000056', '', 32.62, 44.02),
    (17, 10, 'نمونه مرکز رفاهی ۱', 'توضیح نمونه مرکز رفاهی ۱', 'نشانی نمونه ۱۷', '08400000057', '', 32.98, 45.70),
    (18, 10, 'نمونه مرکز رفاهی ۲', 'توضیح نمونه مرکز رفاهی ۲', 'نشانی نمونه ۱۸', '08400000058', '', 32.72, 44.50);

-- Filled at run time from the news server; id is assigned by the database.
CREATE TABLE news (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    title TEXT,
    "desc" TEXT,
    img TEXT,
    news_date TEXT,
    n_cat INTEGER,
    last_update INTEGER
);

-- Lodgings: manager is the host's name, desc is the lodging's title.
CREATE TABLE people (
    id INTEGER PRIMARY KEY,
    manager TEXT,
    "desc" TEXT,
    address TEXT,
    tell TEXT,
    lat REAL,
    lon REAL
);
INSERT INTO people (id, manager, "desc", address, tell, lat, lon) VALUES
    (1, 'نمونه مدیر ۱', 'نمونه زائرسرا ۱', 'نشانی نمونه ۱', '08400000061', 33.09, 46.08),
    (2, 'نمونه مدیر ۲', 'نمونه زائرسرا ۲', 'نشانی نمونه ۲', '08400000062', 32.78, 44.75);

CREATE TABLE question (
    id INTEGER PRIMARY KEY,
    question TEXT,
    answer TEXT,
    name TEXT,
    question_date TEXT,
    state INTEGER
);
INSERT INTO question (id, question, answer, name, question_date, state) VALUES
    (1, 'نمونه پرسش ۱', 'نمونه پاسخ ۱', 'نمونه کاربر ۱', '۱۳۹۶/۰۷/۰۱', 1),
    (2, 'نمونه پرسش ۲', 'نمونه پاسخ ۲', 'نمونه کاربر ۲', '۱۳۹۶/۰۷/۰۲', 1),
    (3, 'نمونه پرسش ۳', 'نمونه پاسخ ۳', 'نمونه کاربر ۳', '۱۳۹۶/۰۷/۰۳', 1);

CREATE TABLE najaf (
    id INTEGER PRIMARY KEY,
    title TEXT,
    "desc" TEXT,
    pic TEXT
);
INSERT INTO najaf (id, title, "desc", pic) VALUES
    (1, 'نمونه عنوان عراق ۱', 'توضیح نمونه ۱', 'najaf1'),
    (2, 'نمونه عنوان عراق ۲', 'توضیح نمونه ۲', 'najaf2');

-- m_shahadat = place of martyrdom, t_shahadat = date of martyrdom
CREATE TABLE shahid (
    id INTEGER PRIMARY KEY,
    title TEXT,
    m_shahadat TEXT,
    t_shahadat TEXT,
    "desc" TEXT,
    pic TEXT
);
INSERT INTO shahid (id, title, m_shahadat, t_shahadat, "desc", pic) VALUES
    (1, 'نمونه شهید ۱', 'نمونه مکان ۱', '۱۳۶۵/۰۱/۰۱', 'زندگی‌نامه نمونه ۱', 'img_shahid1'),
    (2, 'نمونه شهید ۲', 'نمونه مکان ۲', '۱۳۶۶/۰۲/۰۲', 'زندگی‌نامه نمونه ۲', 'img_shahid2'),
    (3, 'نمونه شهید ۳', 'نمونه مکان ۳', '۱۳۶۷/۰۳/۰۳', 'زندگی‌نامه نمونه ۳', 'img_shahid3');

CREATE TABLE tb_help (
    id INTEGER PRIMARY KEY,
    title TEXT,
    "desc" TEXT
);
INSERT INTO tb_help (id, title, "desc") VALUES
    (1, 'نمونه راهنما ۱', 'متن نمونه راهنما ۱'),
    (2, 'نمونه راهنما ۲', 'متن نمونه راهنما ۲'),
    (3, 'نمونه راهنما ۳', 'متن نمونه راهنما ۳');

CREATE TABLE rohani (
    id INTEGER PRIMARY KEY,
    title TEXT,
    "desc" TEXT,
    pic TEXT
);
INSERT INTO rohani (id, title, "desc", pic) VALUES
    (1, 'نمونه روحانی ۱', 'زندگی‌نامه نمونه ۱', 'img_rohani1'),
    (2, 'نمونه روحانی ۲', 'زندگی‌نامه نمونه ۲', 'img_rohani2'),
    (3, 'نمونه روحانی ۳', 'زندگی‌نامه نمونه ۳', 'img_rohani3');

CREATE TABLE tb_update (
    id INTEGER PRIMARY KEY,
    update_news INTEGER
);
INSERT INTO tb_update (id, update_news) VALUES (1, 0);

COMMIT;
